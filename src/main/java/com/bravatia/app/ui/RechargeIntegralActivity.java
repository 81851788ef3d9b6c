/*
 * Shows a grid of fixed recharge amounts plus one custom-amount cell, fetches a conversion rate,
 * and on confirmation gets a trade number and passes it to PayActivity. initData fills the list
 * and adapter, then loadData sends the rate request (code 1001), whose reply updates both the rate
 * field and the adapter. Choosing the last cell, or pressing next while that cell still shows its
 * label, opens OtherMoneyDialog, which writes the entered text into the last slot. onNext sends
 * the chosen amount (code 1002). Its reply yields out_trade_no and a points figure of amount times
 * rate, and then the screen closes.
 */
package com.bravatia.app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityRechareIntegralBinding;
import com.bravatia.app.ui.adapter.NewOnlineRechargeAdapter;
import com.bravatia.app.ui.dialog.OtherMoneyDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class RechargeIntegralActivity extends BaseActivity<NoViewModel, ActivityRechareIntegralBinding> implements AdapterView.OnItemClickListener {

    private OtherMoneyDialog otherMoneyDialog;
    /**
     * Backs the grid by index; the last slot is the custom entry, starting as addMoney and
     * overwritten by the dialog's text.
     */
    private List<String> list=new ArrayList<>();
    private NewOnlineRechargeAdapter adapter;
    /**
     * Label of the custom cell; tvNext compares the selected entry against it to tell whether an
     * amount has been entered yet.
     */
    private String addMoney="其它金额";
    /**
     * Kept as a string and is "1" until the 1001 reply replaces it; read both by the adapter and
     * by the points calculation after 1002.
     */
    private String rate="1";
    @Override
    protected void initData() {
        bindingView.tvPoint.setText(""+getIntent().getStringExtra("point"));
        list.add("1000");
        list.add("2000");
        list.add("3000");
        list.add("4000");
        list.add("5000");
        list.add(addMoney);
        // The adapter shares this list, so adapter positions equal list indexes, which
        // getPos-based lookups below depend on.
        adapter=new NewOnlineRechargeAdapter(this,list,rate);
        bindingView.gridView.setAdapter(adapter);
        setTitle("积分充值");
        // Runs after the adapter exists, because the 1001 handler calls adapter.setAddScore.
        loadData();
        mBaseBinding.tvRight.setText("明细");
    }

    @Override
    protected void loadData() {
        if(isNetWorkConnected(this)){
            RequestParams params=new RequestParams(this);
            params.addFormDataPart("type",1);
            BSHttpUtils.OkHttpGet(Constant.RATE,params,listener,1001);
        }else{
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Sends the amount text as given; the progress dialog shown here is dismissed by either
     * listener callback.
     */
    protected void onNext(String money){
        if(isNetWorkConnected(this)){
            showProgressDialog("");
            RequestParams params=new RequestParams(this);
            params.addFormDataPart("money",money);
            BSHttpUtils.OkHttpGet(Constant.SELLER_APPLY,params,listener,1002);
        }else{
            BSVToast.showShort(R.string.net_work_msg);
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_rechare_integral;
    }

    @Override
    protected void initListener() {
        otherMoneyDialog=new OtherMoneyDialog(this, new OtherMoneyDialog.OtherMoneyDialogListener() {
            @Override
            public void OtherNextOnclick(String msg) {
                // Overwrites the last slot so the custom cell shows the entered amount and a later
                // press of next sends it instead of reopening the dialog.
                list.set(list.size()-1,msg);
                adapter.notifyDataSetChanged();
            }
        });
        bindingView.gridView.setOnItemClickListener(this);
        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected cell's text is sent as-is, with no numeric check here; the custom
                // cell still showing its label opens the dialog instead.
                if (addMoney.equals(list.get(adapter.getPos()))) {
                    otherMoneyDialog.show();
                    return;
                }
                onNext(list.get(adapter.getPos()));
            }
        });
        mBaseBinding.layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",4);
                startActivity(IntegralListActivity.class,bundle);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter holds the selection; tvNext and the 1002 handler read it back with getPos.
        adapter.setPos(position);
        adapter.notifyDataSetChanged();
        // The last cell opens the dialog on every tap, even when it already holds an amount, so
        // the amount can be re-entered.
        if(position==adapter.getCount()-1){
            otherMoneyDialog.show();
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        protected void onSuccess(int what, String result) {
            // Called for both request codes, although only 1002 showed a dialog.
            dismissProgressDialog();
            switch (what){
                case 1001:
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    String code = jsonObject.getString("code");
                    if (Constant.HTTP_CODE200.equals(code)) {
                        JSONObject jsonObject1=JSONObject.parseObject(jsonObject.getString("data"));
                        // Stored in the field for the later points calculation and also pushed to
                        // the adapter for display.
                        rate=jsonObject1.getString("convert_rate");
                        Log.i("app",rate);
                        adapter.setAddScore(rate);
                    } else {
                        BSVToast.showLong(jsonObject.getString("desc"));
                    }
                    break;
                case 1002:
                    JSONObject jsonObject2 = JSONObject.parseObject(result);
                    String code2 = jsonObject2.getString("code");
                    if (Constant.HTTP_CODE200.equals(code2)) {
                        JSONObject jsonObject3=JSONObject.parseObject(jsonObject2.getString("data"));
                        String tradeNo=jsonObject3.getString("out_trade_no");
                        String add="0";
                        try{
                            // Truncating cast: "1500" with rate "1.5" gives 2250, and "1001" with
                            // rate "0.5" gives 500.5, so "500". Non-numeric text in either value
                            // throws, and add stays "0".
                            add=""+(int)(Double.valueOf(list.get(adapter.getPos())) * Double.valueOf(rate));
                        }catch (Exception e){}
                        // Passes the selected amount string and the computed points; finish
                        // removes this screen, so going back skips it.
                        PayActivity.starPay(RechargeIntegralActivity.this,tradeNo,1,list.get(adapter.getPos()),add);
                        finish();
                    } else {
                        BSVToast.showLong(jsonObject2.getString("desc"));
                    }
                    break;
            }
        }

        @Override
        protected void onError(int what, int errorCode, String msg) {
            // Only hides the progress dialog; no message is shown and rate keeps its previous
            // value.
            dismissProgressDialog();
        }

    };
}
