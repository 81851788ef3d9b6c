/*
 * Drives SplashActivity under Robolectric and checks where it routes. Storage is granted or
 * withheld on the application's shadow, and the main looper's clock is pushed past the splash
 * delay. The next started intent then names the following screen. Denials and the settings round
 * trip are faked by calling the result callbacks directly, so no system dialog appears.
 */
package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.bravatia.app.ui.LoginActivity;
import com.bravatia.app.ui.MainActivity;
import com.bravatia.app.ui.SplashActivity;
import com.fenlavex.mybslibary.utils.PermissionUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 1: the launch routes by the stored user, and goes on after storage is granted in the settings. */
public class SplashRouteTest extends AppTestBase {

    /** With no stored user the login screen opens after 3 s. */
    @Test
    public void withNoStoredUserTheLoginScreenOpens() {
        // Granted before the activity is built, so storage is already held when it starts; the
        // third test builds without it to reach the denial path.
        grantStorage();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock forward 3 seconds and runs each task that falls due in
        // that time, which lets the delayed route fire.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** A stored user is taken to MainActivity after 3 s, and MainActivity opens. */
    @Test
    public void withAStoredUserMainActivityOpens() throws Exception {
        grantStorage();
        // The user is stored before the splash is built, so it is in place when the delayed route
        // runs.
        signIn("13800000000");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built with the very intent the splash sent; not finishing means it did
        // not close itself while starting.
        assertFalse(start(MainActivity.class, next).isFinishing());
    }

    /** Denied for good: "去添加权限" opens the app settings; coming back without storage asks again, with it goes on to login. */
    @Test
    public void backFromTheSettingsWithStorageGrantedGoesOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int denied = PackageManager.PERMISSION_DENIED;
        // Hands the activity a refusal of both entries directly, as the system would after a
        // denied request.
        splash.onRequestPermissionsResult(1000, PermissionUtil.STORAGE, new int[]{denied, denied});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("去添加权限", ((TextView) dialog.findViewById(com.fenlavex.mybslibary.R.id.bs_dialog_message)).getText().toString());
        dialog.findViewById(com.fenlavex.mybslibary.R.id.bs_dialog_confirm).performClick();
        Intent settings = nextStarted(splash);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Cleared so the checks after each return from settings see only what that return started.
        shadowOf(splash).clearNextStartedActivities();

        // Both returns carry RESULT_CANCELED and differ only in the granted permissions, so the
        // outcome must come from the activity checking storage again, not from the result code.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(nextStarted(splash));
        // A new dialog, not the first one, must be showing: the activity asked again instead of
        // moving on.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());

        grantStorage();
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** Cancelling the "去添加权限" prompt leaves, as a plain denial does. */
    @Test
    public void cancellingThePromptLeaves() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int denied = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(1000, PermissionUtil.STORAGE, new int[]{denied, denied});
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
    }

    private static void grantStorage() {
        // Robolectric's permission checks read this shadow's grants, so both storage permissions
        // count as held from here on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
