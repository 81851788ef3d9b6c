/*
 * Transfers points to another user, with the user entering a money amount; the points to send are
 * worked out live from it as a percentage given by the "rate" extra. A text watcher on the money
 * field rewrites the point field on each change. Confirming posts mobile, money, type 2 and the
 * shown point text to SEND_POINT as request 1001. A 200 reply opens a dialog whose OK finishes the
 * screen. The toolbar's right button opens IntegralListActivity with type 4.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.GiveData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityGiveIntegral2Binding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class GiveIntegralActivity2 extends BaseActivity<NoViewModel, ActivityGiveIntegral2Binding> {
    /**
     * point is the balance to display; rate is a percentage string, shown with "%" and used in the
     * point sum.
     */
    private String point,rate;
    /**
     * Always sent as 2 here; nothing in this class changes it.
     */
    private int type = 2;

    public static void startGive(Context context, String point,String rate) {
        context.startActivity(new Intent(context, GiveIntegralActivity2.class)
                .putExtra("point", point).putExtra("rate", rate));
    }

    @Override
    protected void initData() {
        point = getIntent().getStringExtra("point");
        rate = getIntent().getStringExtra("rate");
        bindingView.tvRatio.setText(rate + "%");
        mBaseBinding.tvRight.setText("明细");
        bindingView.tvPoint.setText(point);
        setTitle("积分赠送");
        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDe();
            }
        });
        // The right toolbar slot, labelled "明细", opens IntegralListActivity with "type" set to 4
        // in the bundle.
        mBaseBinding.layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                startActivity(IntegralListActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initListener() {
        TextChangeWatcher textChangeWatcher = new TextChangeWatcher();
        bindingView.etMoney.addTextChangedListener(textChangeWatcher);
    }

    /**
     * edittext输入框内容改变监听
     */
    private class TextChangeWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The field is read directly rather than through s; an empty field sets the points to
            // "0".
            if (bindingView.etMoney.getText().toString().length() > 0) {
                String money = bindingView.etMoney.getText().toString().trim();
                double v = 0;
                try {
                    // Example: money "250" with rate "3" gives 250 * 3 / 100 = 7.5. Any result
                    // below 1, such as 0.3 from money "10", is raised to 1.
                    v = Double.valueOf(money) * Double.valueOf(rate) / 100;
                    if (v < 1) {
                        v = 1;
                    }
                } catch (Exception e) {

                }
                // Math.ceil returns a double, so 7.5 is shown as "8.0" and 1 as "1.0", and that
                // text is what toNext sends as point.
                bindingView.etPoint.setText(Math.ceil(v) + "");
            } else {
                bindingView.etPoint.setText("0");
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void showDe() {
        // The dialog repeats the mobile text as typed; nothing is checked before confirming.
        BSDialog dialog = new BSDialog(this, "提示", "您确定要赠送给?" + bindingView.etMobile.getText().toString(), "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                toNext();
            }

            @Override
            public void cancelOnclick() {
            }
        });
        dialog.show();
    }

    /**
     * money and point are both sent as trimmed field text, so point carries the ".0" form written
     * by the watcher.
     */
    protected void toNext() {
        if (isNetWorkConnected(this)) {
            showProgressDialog("正在提交...");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("mobile", bindingView.etMobile.getText().toString().trim());
            params.addFormDataPart("money", bindingView.etMoney.getText().toString().trim());
            params.addFormDataPart("type", type);
            params.addFormDataPart("point", bindingView.etPoint.getText().toString().trim());
            BSHttpUtils.OkHttpPost(Constant.SEND_POINT, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // The dialog is closed before parsing, so any reply removes it.
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    GiveData data = JSON.parseObject(result, GiveData.class);
                    if (Constant.HTTP_CODE200.equals(data.getCode())) {
                        // The point value from the reply is passed to the success dialog.
                        showDe2(data.getData().getPoint());
                    } else {
                        BSVToast.showLong(data.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int code, String msg) {
            // An error only closes the dialog; the inputs stay for another try.
            dismissProgressDialog();
        }
    };

    private void showDe2(String point) {
        // Unlike GiveIntegralActivity, the amount is shown without a minus sign; OK closes this
        // screen.
        BSDialog dialog = new BSDialog(this, "提示", "积分互赠成功，扣取积分" + point, "确定", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                finish();
            }

            @Override
            public void cancelOnclick() {
            }
        });
        dialog.show();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_give_integral2;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
