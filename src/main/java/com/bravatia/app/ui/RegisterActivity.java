/*
 * Registration screen that also works as a phone-binding form when started with type 1, adding the
 * profile fields passed in by the caller. initListener reads the extras and sets the titles, and
 * initData builds the SMS countdown. Tapping tv_code checks the phone length and posts the SMS
 * request (code 1001); the countdown starts only after the server accepts it. Submitting validates
 * the password and code, then posts the registration (code 1002) and closes the screen on success.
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
import com.bravatia.app.databinding.ActivityRegisterBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.HttpRequestListener;

public class RegisterActivity extends BaseActivity<NoViewModel, ActivityRegisterBinding> implements View.OnClickListener {

    private MessageButtonCode buttonCode;
    /**
     * 1 selects bind mode with profile extras; any other value, including the default 0, is plain
     * registration.
     */
    private int type;
    private String nickName="";
    private String headImg="";
    private String openId="";


    @Override
    protected void initListener() {
        // type must be set here before any submit, because register decides from it whether to add
        // the profile fields.
        type=getIntent().getIntExtra("type",0);
        if(type==1){
            headImg=getIntent().getStringExtra("headImg");
            nickName= getIntent().getStringExtra("nickName");
            openId=getIntent().getStringExtra("openId");
            setTitle("绑定手机号");
            bindingView.btnSubmit.setText("确定");
        }else{
            setTitle("注册");
        }
        bindingView.btnSubmit.setOnClickListener(this);
        bindingView.tvCode.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // onTick disables the button and shows whole seconds left; for example, 45300 ms becomes
        // "已发送(45)" through integer division. onFinish re-enables it with the retry text.
        buttonCode =new MessageButtonCode(this, new MessageButtonCode.CountDownTimerListener() {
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
        },"RegisterActivity");
    }

    private void register() {
        String password=bindingView.etPass.getText().toString().trim();
        String code=bindingView.etCode.getText().toString().trim();
        // Both checks run before the network check, so invalid input never produces a request.
        if(!CommonUtils.checkPassword(password)){
            return;
        }
        if(!CommonUtils.checkSmsCode(code)){
            return;
        }
        if(isNetWorkConnected(this)){
            showProgressDialog("正在提交...");
            RequestParams params=new RequestParams(this);
            params.addFormDataPart("code",code);
            params.addFormDataPart("password",password);
            // These fields are sent only in bind mode; they hold the extras read in initListener,
            // which are null if the caller did not supply them.
            if(type==1){
                params.addFormDataPart("nick_name",nickName);
                params.addFormDataPart("user_headimg",headImg);
                params.addFormDataPart("wx_openid",openId);
            }
            // The invite code is always sent, even when the field is empty.
            params.addFormDataPart("invite_code",bindingView.etInviteCode.getText().toString().trim());
            params.addFormDataPart("mobile",bindingView.etPhone.getText().toString().trim());
            BSHttpUtils.OkHttpPost(Constant.REGISTER, params, listener,1002);
        }else{
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSubmit:
                register();
                break;
            case R.id.tv_code:
                // Only the length is checked: a 10-character entry is rejected, and any 11
                // characters pass, including non-digits.
                if(bindingView.etPhone.getText().toString().trim().length()!=11){
                    BSVToast.showLong("手机号格式不正确");
                }else{
                    sendSmsCode();
                }
                break;
            default:
                break;
        }
    }

    private void sendSmsCode() {
        if(isNetWorkConnected(this)){
            RequestParams params=new RequestParams(this);
            params.addFormDataPart("mobile",bindingView.etPhone.getText().toString().trim());
            params.addFormDataPart("type",1);
            BSHttpUtils.OkHttpPost(Constant.SEND_MSG, params, listener,1001);
        }else{
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        protected void onSuccess(int what, String result) {
            // Runs for both codes, although the SMS request never showed a progress dialog.
            dismissProgressDialog();
            switch (what){
                case 1001:
                    try{
                        ModelBase model= JSON.parseObject(result,ModelBase.class);
                        // Both 200 and 201 count as accepted. On any other code, cancel stops a
                        // countdown that may already be running, so the button becomes usable
                        // again.
                        if(Constant.HTTP_CODE200.equals(model.getCode())||Constant.HTTP_CODE201.equals(model.getCode())){
                            buttonCode.start(RegisterActivity.this);
                        }else{
                            buttonCode.cancel();
                            BSVToast.showLong(model.getDesc());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 1002:
                    try{
                        ModelBase model= JSON.parseObject(result,ModelBase.class);
                        // The server's desc is shown whatever the outcome, so the user sees the
                        // message even when the screen then closes.
                        BSVToast.showLong(model.getDesc());
                        if(Constant.HTTP_CODE200.equals(model.getCode())||Constant.HTTP_CODE201.equals(model.getCode())){
                            finish();
                        }else{
                            BSVToast.showLong(model.getDesc());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        protected void onError(int what, int errorCode, String msg) {
            // Only the progress dialog is hidden; the countdown and the form input are left
            // unchanged.
            dismissProgressDialog();
        }

    };
}
