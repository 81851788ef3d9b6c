/*
 * Gives screens a fixed setup order: set the layout, optionally register on the default EventBus,
 * then call initView, initData and initListener. onDestroy unregisters the screen.
 */
package com.fenlavex.mybslibary.activity.bs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Base screen: sets getContentView(), then runs initView, initData and initListener. The swipe-back
 * gesture is not implemented.
 */
public abstract class BSBaseSwipeBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the init hooks run, so findViewById works inside them.
        setContentView(getContentView());
        if (isApplyEventBus()) {
            // Registration happens without an isRegistered check, since onCreate runs once per
            // instance.
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected void setStatusBar(int color) {
        // The flag lets the window draw the status bar background, which setStatusBarColor needs
        // in order to show the colour.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract boolean isApplyEventBus();
}
