/*
 * Changes the password from a known old one. Submit checks the old password and both new entries
 * with the same password rule and requires the two new entries to match. It then posts the old and
 * new passwords under request code 1002. The listener shows the server's message and closes the
 * screen on a 200 or 201 code.
 */
package com.bravatia.app.ui;

import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityNewPassBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.HttpRequestListener;

/**
 * 修改密码
 */
public class NewPassActivity extends BaseActivity<NoViewModel,ActivityNewPassBinding> {

    @Override
    protected int getContentView() {
        return R.layout.activity_new_pass;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initListener() {
        setTitle("修改密码");
        bindingView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old password must also pass the same checkPassword rule before anything is
                // sent.
                if(!CommonUtils.checkPassword(bindingView.etOldPwd.getText().toString().trim())){
                    return;
                }
                if(!CommonUtils.checkPassword(bindingView.etUserPwd.getText().toString().trim())){
                    return;
                }
                if(!CommonUtils.checkPassword(bindingView.etUserPwd2.getText().toString().trim())){
                    return;
                }
                // Both entries are trimmed before comparing, so "abc123 " and "abc123" count as
                // equal.
                if(!bindingView.etUserPwd2.getText().toString().trim().equals(bindingView.etUserPwd.getText().toString().trim())){
                    BSVToast.showLong("两次密码输入不同");
                    return;
                }
                toNext();
            }
        });
    }

    /**
     * 提交
     */
    private void toNext(){
        if(isNetWorkConnected(this)){
            showProgressDialog("正在提交...");
            RequestParams requestParams = new RequestParams(this);
            // The "password" field carries the old password and "new_password" the new one.
            // etUserPwd2 is used only for the match check.
            requestParams.addFormDataPart("password",bindingView.etOldPwd.getText().toString().trim());
            requestParams.addFormDataPart("new_password",bindingView.etUserPwd.getText().toString().trim());
            BSHttpUtils.OkHttpPost(Constant.CHANGE_PWD2,requestParams,listener,1002);
        }else{
            BSVToast.showShort(R.string.net_work_msg);
        }
    }
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String object) {
            dismissProgressDialog();
            // Only request code 1002 is ever sent from here, so any other code is ignored.
            if (requestCode==1002){
                try {
                    ModelBase modelBase = JSON.parseObject(object,ModelBase.class);
                    BSVToast.showLong(modelBase.getDesc());
                    if(Constant.HTTP_CODE200.equals(modelBase.getCode())||Constant.HTTP_CODE201.equals(modelBase.getCode())){
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String error) {
            // On a request error only the dialog is dismissed. No message is shown.
            dismissProgressDialog();
        }
    };
}
