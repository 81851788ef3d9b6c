/*
 * Lets the user rate the goods of one order and submit the ratings. The order comes from the
 * "AddScore" intent extra; its goods fill a list adapter, and the submit button sits in a footer
 * view. On submit, each adapter item's content and rating are packed into a JSON array and sent
 * with the order id and order number. On success a dialog shows the server message; confirming it
 * posts a PAY event and closes the screen.
 */
package com.bravatia.app.ui;

import android.view.LayoutInflater;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.MyOrderModel;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityAddScoreBinding;
import com.bravatia.app.ui.adapter.AddScoreListAdapter;
import com.bravatia.app.ui.dialog.AddScoreDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表评分
 */
public class AddScoreActivity extends BaseActivity<NoViewModel, ActivityAddScoreBinding> {
    /**
     * Holds the goods items whose content and ranting loadData reads when it builds the request.
     */
    private AddScoreListAdapter adapter;
    /**
     * Set in initView; initData and loadData both read it.
     */
    private MyOrderModel.ListData data;
    private AddScoreDialog addScoreDialog;

    @Override
    protected void initView() {
        data = (MyOrderModel.ListData) getIntent().getSerializableExtra("AddScore");
    }

    @Override
    protected void initData() {
        addScoreDialog=new AddScoreDialog(this);
        setTitle("发表评价");
        adapter = new AddScoreListAdapter(this);
        // The adapter takes the goods in the order's own order; loadData relies on this when it
        // indexes the adapter by goods position.
        adapter.addAll(data.getGoods_list());
        View headView = LayoutInflater.from(this).inflate(R.layout.head_add_socre, null);
        headView.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        // The view inflated from head_add_socre is added as a footer, so the submit button appears
        // below the goods rows.
        bindingView.listView.addFooterView(headView);
        bindingView.listView.setAdapter(adapter);
    }


    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_score;
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            // Opens the progress dialog with an empty message; both listener callbacks dismiss it.
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("order_id", data.getOrder_id());
            params.addFormDataPart("order_no", data.getOrder_no());
            JSONArray jsonArray=new JSONArray();
            // Loops over the order's goods count but reads the adapter, so both must hold the same
            // items in the same order.
            for (int i=0;i<data.getGoods_list().size();i++){
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("order_goods_id",adapter.getItem(i).getOrder_goods_id());
                // Every rating is sent as not anonymous.
                jsonObject.put("is_anonymous","0");
                jsonObject.put("content",adapter.getItem(i).getContent());
                // The rating is sent under the key "scores".
                jsonObject.put("scores",adapter.getItem(i).getRanting());
                jsonArray.add(jsonObject);
            }
            // The array is sent as one JSON string form field. Example: two goods give
            // evaluate_list =
            // [{"order_goods_id":..,"is_anonymous":"0","content":..,"scores":..},{...}].
            params.addFormDataPart("evaluate_list",jsonArray.toJSONString());
            // Sent as a GET with request code 1001, unlike the POST submissions on the other
            // screens.
            BSHttpUtils.OkHttpGet(Constant.ADD_EVALUATE, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String model) {
            dismissProgressDialog();
            if (requestCode == 1001) {
                ModelBase ret = JSON.parseObject(model, ModelBase.class);
                if (Constant.HTTP_CODE200.equals(ret.getCode())) {
                    // On success the screen stays open until the dialog is confirmed; on other
                    // codes only a toast is shown.
                    showDe(ret.getDesc());
                } else {
                    BSVToast.showLong(ret.getDesc());
                }
            }
        }

        @Override
        protected void onError(int requestCode, int resultCode, String msg) {
            // Errors only close the progress dialog, so the user can submit again.
            dismissProgressDialog();
        }
    };

    private void showDe(String msg){
        new BSDialog(this, "提示", msg, "确定", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                // Posts a PAY event for subscribers, then closes the screen.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.PAY));
                finish();
            }

            @Override
            public void cancelOnclick() {

            }
        }).show();
    }

}
