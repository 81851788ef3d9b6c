/*
 * Handles the settings screen. It sets the title, shows the app's version name, and sends the
 * password and feedback rows to their own activities. The tvNext button logs the user out by
 * clearing SPUtils storage and starting LoginActivity as a new task.
 */
package com.bravatia.app.ui;

import android.content.Intent;
import android.view.View;

import com.fenlavex.mybslibary.utils.cache.SPUtils;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivitySettingBinding;
import com.bravatia.app.utils.CommonUtils;

public class SettingActivity extends BaseActivity<NoViewModel, ActivitySettingBinding> {

    @Override
    protected void initListener() {
        setTitle("设置");
        bindingView.tvCode.setText(CommonUtils.getAppVersionName(this));
        bindingView.layoutPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewPassActivity.class);
            }
        });
        bindingView.layoutFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FeedbackActivity.class);
            }
        });
        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored values are cleared before the login screen starts, so the login screen
                // opens without the previous session's data.
                SPUtils.TalkClear();
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
                // Back from login cannot return to earlier screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
