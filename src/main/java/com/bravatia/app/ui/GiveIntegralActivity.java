/*
 * Transfers points to another user, chosen by mobile number. The current balance arrives in the
 * "point" extra and is only displayed. Tapping next opens a confirm dialog, and confirming posts
 * mobile, point and type 1 to SEND_POINT as request 1001. A 200 reply opens a one-button dialog
 * showing the deducted points, whose OK finishes the screen; other codes show the server's desc as
 * a toast.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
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
import com.bravatia.app.databinding.ActivityGiveIntegralBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class GiveIntegralActivity extends BaseActivity<NoViewModel, ActivityGiveIntegralBinding> {
    private String point;
    /**
     * Always sent as 1 here; nothing in this class changes it.
     */
    private int type = 1;

    /**
     * point is the balance text shown in tvPoint; it is not used in the request.
     */
    public static void startGive(Context context, String point) {
        context.startActivity(new Intent(context, GiveIntegralActivity.class)
                .putExtra("point", point));
    }

    @Override
    protected void initData() {
        point = getIntent().getStringExtra("point");
        bindingView.tvPoint.setText(point);
        setTitle("积分赠送");
        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDe();
            }
        });
    }

    private void showDe() {
        // The dialog repeats the mobile text as typed; nothing is checked before confirming.
        BSDialog dialog = new BSDialog(this, "提示", "您确定要赠送给?" + bindingView.etMobile.getText().toString(), "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                loadData();
            }

            @Override
            public void cancelOnclick() {
            }
        });
        dialog.show();
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            // The progress dialog is closed by the listener on both success and error.
            showProgressDialog("正在提交...");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("mobile", bindingView.etMobile.getText().toString().trim());
            params.addFormDataPart("point", bindingView.etPoint.getText().toString().trim());
            params.addFormDataPart("type", type);
            BSHttpUtils.OkHttpPost(Constant.SEND_POINT, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    GiveData data = JSON.parseObject(result, GiveData.class);
                    if (Constant.HTTP_CODE200.equals(data.getCode())) {
                        // The point value from the reply is shown after a minus sign as the amount
                        // taken.
                        showDe2(data.getData().getPoint());
                    } else {
                        BSVToast.showLong(data.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int code, String msg) {
            // An error only closes the dialog, leaving the inputs so the user can confirm again.
            dismissProgressDialog();
        }
    };

    private void showDe2(String point) {
        // One-button dialog; its OK closes this screen, and cancel does nothing.
        BSDialog dialog = new BSDialog(this, "提示", "积分互赠成功，扣取积分-" + point, "确定", new BSDialog.BSDialogListener() {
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
        return R.layout.activity_give_integral;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
