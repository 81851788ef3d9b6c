/*
 * Splash screen that requires storage permission before moving on. With permission, it starts a
 * 3-second alpha animation and posts runnable after the same 3000 ms. runnable opens LoginActivity
 * when the stored user id is empty, otherwise MainActivity, and then finishes the splash. The
 * permission result and the settings round trip share request code 1000; each either resumes that
 * same animation-and-delay start, shows handlePermission's prompt, or finishes. onDestroy removes
 * the pending runnable so no screen is opened after the splash is gone.
 */
package com.bravatia.app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.PermissionUtil;
import com.bravatia.app.InitApplication;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivitySplashBinding;
import com.bravatia.app.utils.LocationUtils;

public class SplashActivity extends BaseActivity<NoViewModel, ActivitySplashBinding> {

    /**
     * Created on the main thread, so the delayed hand-off to the next screen runs on the UI
     * thread.
     */
    private Handler handler = new Handler();

    public void startAlphaAnimation() {
        // Opacity falls only from 1.0 to 0.97, over the same 3000 ms as the delay before
        // navigation.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.97f);
        alphaAnimation.setDuration(3000);
        bindingView.imageView.startAnimation(alphaAnimation);
    }

    public void hideStatusNavigationBar() {
        final Window window = getWindow();
        // Lets the layout extend under the status bar; on Lollipop and later the bar is also drawn
        // transparent.
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flag);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initView() {
        setStatusBar(Color.parseColor("#ffffff"));
        hideStatusNavigationBar();
        setSwipeBackEnable(false);
        mBaseBinding.toolbar.setVisibility(View.GONE);
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
        // The location lookup starts only when storage is already granted at launch, not after a
        // later grant.
        if (!PermissionUtil.hasPermission(SplashActivity.this, PermissionUtil.STORAGE)) {
            PermissionUtil.requestPermission(SplashActivity.this, PermissionUtil.STORAGE, 1000);
        } else {
            LocationUtils.getInstance().getLocations(SplashActivity.this);
            startAlphaAnimation();
            handler.postDelayed(runnable, 3000);
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Clears the full-screen state before the next activity starts.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            // An empty user id sends the user to login; any other value opens the main screen.
            if (InitApplication.getInstance().getUserId_2().length() == 0) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(MainActivity.class);
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels a hand-off that is still pending, as when the splash is closed during the
        // 3-second wait.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            // An empty result, as from a cancelled request, counts as denied. Location is not
            // requested on this path.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Same start as the already-granted path in initView.
                startAlphaAnimation();
                handler.postDelayed(runnable, 3000);
            } else {
                // A false rationale after a denial means the system will not show the request
                // again, so the user is sent toward settings; otherwise the app closes.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, PermissionUtil.STORAGE[0])) {
                    handlePermission();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the app settings screen: go on once storage has been granted there, else ask
        // again.
        if (requestCode == 1000 && PermissionUtil.hasPermission(this, PermissionUtil.STORAGE)) {
            startAlphaAnimation();
            handler.postDelayed(runnable, 3000);
        } else if (requestCode == 1000) {
            handlePermission();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * Prompt that opens this app's system settings page with request code 1000, so
     * onActivityResult rechecks storage on return; cancelOnclick adds no action of its own.
     */
    private void handlePermission() {
        BSDialog dialog = new BSDialog(this, "提示", "去添加权限", "确定", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(mIntent, 1000);
            }

            @Override
            public void cancelOnclick() {
            }
        });
        // Cancelling the prompt leaves the app, as a plain denial does.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                finish();
            }
        });
        dialog.show();
    }
}
