/*
 * Sends feedback text to the server, together with the mobile number held by InitApplication,
 * under request code 1002. A progress dialog covers the request, and the listener closes it on
 * both success and error. A successful reply always shows its desc in a toast, and the input is
 * cleared only when the code is 200.
 */
package com.bravatia.app.ui;

import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.InitApplication;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityFeedbackBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class FeedbackActivity extends BaseActivity<NoViewModel, ActivityFeedbackBinding> {
    @Override
    protected void initView() {
        // The button listener is set here, so each tap calls send() directly.
        setTitle("意见反馈");
        bindingView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    /**
     * Sends whatever is in the box, even empty text, and hides the keyboard once the request is
     * queued.
     */
    protected void send() {
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("content", bindingView.etContent.getText().toString());
            params.addFormDataPart("mobile", InitApplication.getInstance().getMobile());
            BSHttpUtils.OkHttpGet(Constant.FEEDBACK, params, listener, 1002);
            CommonUtils.hideSoftInput(this, bindingView.etContent);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // The dialog is closed before parsing, so any reply, whatever its code, removes it.
            dismissProgressDialog();
            switch (requestCode) {
                case 1002:
                    ModelBase modelBase = JSON.parseObject(result, ModelBase.class);
                    // The desc is shown for both success and failure codes; the code only decides
                    // whether the input is cleared.
                    BSVToast.showLong(modelBase.getDesc());
                    if (Constant.HTTP_CODE200.equals(modelBase.getCode())) {
                        bindingView.etContent.setText("");
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int code, String msg) {
            // An error only closes the dialog; the typed text stays so it can be sent again.
            dismissProgressDialog();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
