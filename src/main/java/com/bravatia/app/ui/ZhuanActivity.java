/*
 * Converts a balance passed as the "money" extra into a display amount, using a rate fetched from
 * Constant.RATE, and submits an entered amount to Constant.BEAN_MONEY. Both requests share one
 * listener and are told apart by request code: 1001 fills tvMoney with money divided by
 * convert_rate, and 1002 handles the submit reply. The tvAll button copies tvMoney into the input,
 * so the computed amount is what a full conversion sends. A successful submit shows a dialog whose
 * confirm posts a WanJinDou event and closes the screen.
 */
package com.bravatia.app.ui;

import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityZhuanBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class ZhuanActivity extends BaseActivity<NoViewModel, ActivityZhuanBinding> implements View.OnClickListener {
    private String money;

    @Override
    protected void initData() {
        money = getIntent().getStringExtra("money");
        // A missing extra becomes "0", so the division later yields 0.0 instead of failing on
        // null.
        if (money == null) {
            money = "0";
        }
        setTitle("万金豆转换");
        mBaseBinding.tvRight.setText("提现记录");
        mBaseBinding.layoutRight.setOnClickListener(this);
        // The rate request runs immediately, and tvMoney stays unset until its reply arrives.
        loadData();
    }

    @Override
    protected void initListener() {
        bindingView.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever tvMoney shows, including the "0" fallback text.
                bindingView.etMoney.setText(bindingView.tvMoney.getText().toString());
            }
        });
        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Blank input is ignored; soNext sends the trimmed text.
                if (bindingView.etMoney.getText().toString().trim().length() != 0) {
                    soNext();
                }
            }
        });
    }

    protected void soNext() {
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("money", bindingView.etMoney.getText().toString().trim());
            // Code 1002 marks the submit reply in the shared listener.
            BSHttpUtils.OkHttpGet(Constant.BEAN_MONEY, params, listener, 1002);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            // Only convert_rate is read from the reply to this type 4 request.
            params.addFormDataPart("type", 4);
            BSHttpUtils.OkHttpGet(Constant.RATE, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String json) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    JSONObject object = JSONObject.parseObject(json);
                    String code = object.getString("code");
                    if (Constant.HTTP_CODE200.equals(code)) {
                        // data is reparsed from its string form into its own JSONObject.
                        JSONObject data = JSONObject.parseObject(object.getString("data"));
                        String rate = data.getString("convert_rate");
                        // Example: money "10" with rate "3" gives 3.33, and with rate "2" gives
                        // 5.00, shown as "5.0" because the value passes through a double.
                        try {
                            // round to two decimals while dividing, so non-terminating quotients don't throw
                            double mn = new BigDecimal(money).divide(new BigDecimal(rate), 2, BigDecimal.ROUND_HALF_UP)
                                    .doubleValue();
                            bindingView.tvMoney.setText(mn + "");
                        } catch (Exception e) {
                            // A missing, zero or non-numeric rate throws here (null, division by
                            // zero or number format), and the amount falls back to "0".
                            bindingView.tvMoney.setText("0");
                            e.printStackTrace();
                        }
                    } else {
                        BSVToast.showLong(object.getString("desc"));
                    }
                    break;
                case 1002:
                    ModelBase base = JSON.parseObject(json, ModelBase.class);
                    // Unlike the withdrawal screen, the desc is toasted only on failure; on
                    // success it appears in the dialog instead.
                    if (Constant.HTTP_CODE200.equals(base.getCode())) {
                        showDe(base.getDesc());
                    } else {
                        BSVToast.showLong(base.getDesc());
                    }

                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            // Failures only close the dialog; tvMoney keeps its previous text.
            dismissProgressDialog();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_zhuan;
    }

    @Override
    protected boolean isApplyEventBus() {
        // False: this screen posts events but subscribes to none.
        return false;
    }

    private void showDe(String msg) {
        new BSDialog(this, "提示", msg, "确定", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                // WanJinDou is posted before finish(). Only confirm closes this screen; cancel
                // does nothing.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.WanJinDou));
                finish();
            }

            @Override
            public void cancelOnclick() {

            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_right:
                startActivity(WithdrawalListActivity.class);
                break;
        }
    }
}
