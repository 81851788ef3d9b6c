/*
 * Login screen that signs in either with phone number, SMS code and password, or through a WEIXIN
 * authorization made with UMShareAPI. Every request goes through BSHttpUtils with one shared
 * listener, and the request code picks how the reply is parsed: 1001 for the openid lookup, 1002
 * for phone login and 1003 for sending the SMS code. A successful login stores the user's head
 * image, phone, token and id on InitApplication and replaces this screen with MainActivity. A
 * failed openid lookup opens RegisterActivity with the authorized profile instead. A
 * MessageButtonCode countdown controls the code button's enabled state and text.
 */
package com.bravatia.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.widget.MessageButtonCode;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bravatia.app.Constant;
import com.bravatia.app.InitApplication;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.User;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityLoginBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.Map;

public class LoginActivity extends BaseActivity<NoViewModel, ActivityLoginBinding> implements View.OnClickListener {
    private String TAG = "YWL";
    /**
     * openId, headImg and nickName are filled in the authorization callback and read later by the
     * 1001 reply branch to prefill registration.
     */
    private String openId;
    private String headImg;
    private String nickName;
    private MessageButtonCode buttonCode;

    @Override
    protected void initData() {
        setTitle("");
        // onTick disables the code button and shows the whole seconds left, so 59500 ms shows 59.
        // onFinish enables it again. The countdown starts only after a 1003 reply succeeds.
        buttonCode = new MessageButtonCode(this, new MessageButtonCode.CountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                bindingView.tvCode.setEnabled(false);
                bindingView.tvCode.setText("已发送(" + millisUntilFinished / 1000 + ")");
                bindingView.tvCode.setTextColor(getResources().getColor(R.color.bs_gray));
            }

            @Override
            public void onFinish() {
                bindingView.tvCode.setEnabled(true);
                bindingView.tvCode.setText("重新获取验证码");
                bindingView.tvCode.setTextColor(getResources().getColor(R.color.colorAccent));
            }
        }, "LoginActivity");

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initListener() {
        bindingView.tvModify.setOnClickListener(this);
        // The toolbar's left area is hidden, so the login screen offers no back control of its
        // own.
        mBaseBinding.layoutLeft.setVisibility(View.INVISIBLE);
        bindingView.tvRegister.setOnClickListener(this);
        bindingView.ivWx.setOnClickListener(this);
        bindingView.btnSubmit.setOnClickListener(this);
        bindingView.tvCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wx:
                authorization(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_modify:
                startActivity(NewModifyPassActivity.class);
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.btnSubmit:
                // When checkPhone fails, the click returns early and this method shows no message;
                // any feedback comes from CommonUtils.
                if (!CommonUtils.checkPhone(bindingView.etPhone.getText().toString().trim()))
                    return;

                if (bindingView.etCode.getText().toString().trim().length() == 0) {
                    BSVToast.showLong("验证码不能为空");
                    return;
                }

                if (bindingView.etPass.getText().toString().trim().length() == 0) {
                    BSVToast.showLong("密码不能为空");
                    return;
                }

                sendLogin();
                break;

            case R.id.tv_code:
                // Only the length of 11 is checked here, not the checkPhone rule that submit uses.
                if (bindingView.etPhone.getText().toString().trim().length() == 11) {
                    sendSmsCode();
                } else {
                    BSVToast.showLong("手机号格式不正确");
                }
                break;
        }

    }

    private void sendSmsCode() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("mobile", bindingView.etPhone.getText().toString().trim());
            params.addFormDataPart("type", 3);
            // The reply arrives in the shared listener under 1003, and the button countdown starts
            // from there, not from this call.
            BSHttpUtils.OkHttpPost(Constant.SEND_MSG, params, listener, 1003);

        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private void wxLogin(String openid) {
        if (isNetWorkConnected(this)) {
            // The progress dialog is dismissed in both onSuccess and onError.
            showProgressDialog("正在登录...");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("openid", openid);
            BSHttpUtils.OkHttpPost(Constant.GET_OPEN, params, listener, 1001);

        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private void sendLogin() {
        if (isNetWorkConnected(this)) {
            showProgressDialog("正在登录...");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("mobile", bindingView.etPhone.getText().toString().trim());
            params.addFormDataPart("code", bindingView.etCode.getText().toString().trim());
            params.addFormDataPart("password", bindingView.etPass.getText().toString().trim());
            BSHttpUtils.OkHttpPost(Constant.LOGIN, params, listener, 1002);

        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // Dismissing first means every branch clears the dialog, including replies that later
            // fail to parse.
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    try {
                        User userData = JSON.parseObject(result, User.class);
                        // Both code 200 and code 201 count as success.
                        if (Constant.HTTP_CODE200.equals(userData.getCode()) || Constant.HTTP_CODE201.equals(userData.getCode())) {
                            setUser(userData);
                        } else {
                            // Any other code shows the server's desc and opens registration with
                            // type 1 and the profile captured during authorization.
                            BSVToast.showLong(userData.getDesc());
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putString("openId", openId);
                            bundle.putString("headImg", headImg);
                            bundle.putString("nickName", nickName);
                            startActivity(RegisterActivity.class, bundle);

                        }
                    } catch (Exception e) {
                        // Parse or data exceptions are only printed, so the user sees no message
                        // and stays on this screen.
                        e.printStackTrace();
                    }
                    break;
                case 1002:
                    try {
                        User userData = JSON.parseObject(result, User.class);
                        if (Constant.HTTP_CODE200.equals(userData.getCode()) || Constant.HTTP_CODE201.equals(userData.getCode())) {
                            setUser(userData);
                        } else {
                            BSVToast.showLong(userData.getDesc());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1003:
                    try {
                        ModelBase modelBase = JSON.parseObject(result, ModelBase.class);
                        if (Constant.HTTP_CODE200.equals(modelBase.getCode()) || Constant.HTTP_CODE201.equals(modelBase.getCode())) {
                            // The countdown starts only once the server has accepted the send
                            // request.
                            buttonCode.start(LoginActivity.this);

                        } else {
                            // When the server refuses, any running countdown is cancelled and the
                            // server's desc is shown.
                            buttonCode.cancel();
                            BSVToast.showLong(modelBase.getDesc());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }


        }

        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            // The error code is put directly in front of the message, so code 500 with message "x"
            // shows "500x".
            BSVToast.showLong(errorCode + msg);
            dismissProgressDialog();
        }
    };

    /**
     * Expects getData() to be non-null. setUser is only called inside the listener's try blocks,
     * so an exception here is printed and login does not proceed.
     */
    private void setUser(User userData) {
        InitApplication.getInstance().setHead(userData.getData().getUser_headimg());
        InitApplication.getInstance().setMobile(userData.getData().getUser_tel());
        InitApplication.getInstance().setToken(userData.getData().getToken());
        InitApplication.getInstance().setUserId(userData.getData().getUid());
        startActivity(MainActivity.class);
        // Finishing keeps Back in MainActivity from returning to this screen.
        finish();
    }

    private void authorization(SHARE_MEDIA share_media) {
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String uid = map.get("uid");
                // openid, name and iconurl are kept in fields for the 1001 branch, and the openid
                // lookup request follows at once.
                openId = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String refresh_token = map.get("refresh_token");
                String expires_in = map.get("expires_in");
                nickName = map.get("name");
                String gender = map.get("gender");
                headImg = map.get("iconurl");
                wxLogin(openId);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d(TAG, "onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "onCancel 授权取消");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI receive the authorization answer coming back from
        // the platform's screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
