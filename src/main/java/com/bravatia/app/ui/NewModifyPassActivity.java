/*
 * Resets a forgotten password by phone. The get-code button checks the phone number and posts an
 * SMS request. The submit button checks phone, code and new password, then posts the reset. Both
 * requests share one listener, which tells them apart by request code: 1001 for SMS and 1002 for
 * the reset. The countdown helper is built in initData and used by that listener, so it must exist
 * before an SMS response is handled.
 */
package com.bravatia.app.ui;

import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.widget.MessageButtonCode;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityModifyPassBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.HttpRequestListener;

/**
 * 忘记密码
 */
public class NewModifyPassActivity extends BaseActivity<NoViewModel,ActivityModifyPassBinding> {
   /**
    * Countdown helper for the get-code button. It is started when the server accepts an SMS
    * request and cancelled when it rejects one.
    */
   private MessageButtonCode buttonCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_pass;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        buttonCode = new MessageButtonCode(this, new MessageButtonCode.CountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                bindingView.tvGetSmsCode.setEnabled(false);
                // The remaining time uses integer division, so 59400 ms left shows as 59 seconds.
                bindingView.tvGetSmsCode.setText("已发送("+millisUntilFinished/1000+")");
                bindingView.tvGetSmsCode.setTextColor(getResources().getColor(R.color.bs_gray));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is enabled again and relabelled so the user
                // can ask for another code.
                bindingView.tvGetSmsCode.setEnabled(true);
                bindingView.tvGetSmsCode.setText("重新获取验证码");
                bindingView.tvGetSmsCode.setTextColor(getResources().getColor(R.color.colorAccent));
            }
        }, "NewModifyPassActivity");
    }

    @Override
    protected void initListener() {
        setTitle("忘记密码");
        bindingView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //手机号码
                if(!CommonUtils.checkPhone(bindingView.etMobile.getText().toString().trim())){
                    return;
                }
                //验证码
                if(!CommonUtils.checkSmsCode(bindingView.etRegisterCode.getText().toString().trim())){
                    return;
                }
                //密码
                if(!CommonUtils.checkPassword(bindingView.etUserPwd2.getText().toString().trim())){
                    return;
                }
                toNext();
            }
        });

        bindingView.tvGetSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a valid phone number is needed before a code can be requested.
                if(!CommonUtils.checkPhone(bindingView.etMobile.getText().toString().trim())){
                    return;
                }
                sendSmsCode();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode(){
        // When there is no connection, no request is built and only the network message is shown.
        if(isNetWorkConnected(this)){
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("mobile",bindingView.etMobile.getText().toString().trim());
            requestParams.addFormDataPart("type",2);
            // Request code 1001 sends the response to the SMS branch of the listener.
            BSHttpUtils.OkHttpPost(Constant.SEND_MSG,requestParams,listener,1001);
        }else{
            BSVToast.showShort(R.string.net_work_msg);
        }
    }
    /**
     * 提交
     */
    private void toNext(){
        if(isNetWorkConnected(this)){
            // The progress dialog is dismissed in both onSuccess and onError.
            showProgressDialog("正在提交...");
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("mobile",bindingView.etMobile.getText().toString().trim());
            requestParams.addFormDataPart("code",bindingView.etRegisterCode.getText().toString().trim());
            // The password sent is the value from etUserPwd2, the only password field this screen
            // checks.
            requestParams.addFormDataPart("password",bindingView.etUserPwd2.getText().toString().trim());
            BSHttpUtils.OkHttpPost(Constant.CHANGE_PWD,requestParams,listener,1002);
        }else{
            BSVToast.showShort(R.string.net_work_msg);
        }
    }
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String object) {
            // The dismiss runs for every response, whichever request it answers.
            dismissProgressDialog();
            switch (requestCode){
                case 1001:
                    try {
                        ModelBase modelBase = JSON.parseObject(object,ModelBase.class);
                        // Any code other than the 200 or 201 constants counts as a rejection: the
                        // countdown is cancelled and the server's desc is shown. A 200 or 201 code
                        // starts the countdown instead.
                        if(!Constant.HTTP_CODE200.equals(modelBase.getCode())&&!Constant.HTTP_CODE201.equals(modelBase.getCode())){
                            buttonCode.cancel();
                            BSVToast.showLong(modelBase.getDesc());
                        }else{
                            buttonCode.start(NewModifyPassActivity.this);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 1002:
                    try {
                        ModelBase modelBase = JSON.parseObject(object,ModelBase.class);
                        // The server's desc is shown for every reset response, but the screen
                        // closes only on a 200 or 201 code.
                        BSVToast.showLong(modelBase.getDesc());
                        if(Constant.HTTP_CODE200.equals(modelBase.getCode())||Constant.HTTP_CODE201.equals(modelBase.getCode())){
                            finish();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String error) {
            // On a request error only the dialog is dismissed. The countdown and the screen are
            // left unchanged.
            dismissProgressDialog();
        }
    };
}
