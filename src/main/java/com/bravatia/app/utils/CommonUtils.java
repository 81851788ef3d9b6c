/*
 * Static helpers with no shared state. In each check the rules run in order and the first failure
 * returns, so at most one toast shows per call. The input must not be null, since each check first
 * reads its length. The version getters fall back to "" when the package lookup fails.
 */
package com.bravatia.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenlavex.mybslibary.utils.BSVToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Input checks (each shows its own toast and returns false on bad input), app version, keyboard
 * and sharing helpers.
 */
public class CommonUtils {

    public static boolean checkPhone(String phone) {
        if (phone.length() == 0) {
            BSVToast.showLong("手机号不能为空");
            return false;
        }
        // matches must cover the whole string, so only exactly 11 digits starting with 1 pass:
        // "12345678901" passes, while a 10-digit string or one containing a space fails.
        if (!phone.matches("1\\d{10}")) {
            BSVToast.showLong("手机号格式不正确");
            return false;
        }
        return true;
    }

    public static boolean checkPassword(String password) {
        if (password.length() == 0) {
            BSVToast.showLong("密码不能为空");
            return false;
        }
        // The bounds are inclusive: 6 and 16 characters pass, while 5 or 17 fail.
        if (password.length() < 6 || password.length() > 16) {
            BSVToast.showLong("密码长度为6-16位");
            return false;
        }
        return true;
    }

    public static boolean checkSmsCode(String code) {
        if (code.length() == 0) {
            BSVToast.showLong("验证码不能为空");
            return false;
        }
        return true;
    }

    public static String getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no extra package details. Only a missing package is caught, and it
            // yields null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Saves the bitmap as a JPEG in the cache and returns a content Uri that other apps can read.
     */
    public static Uri saveFile(Context context, Bitmap bitmap, String fileName) throws IOException {
        File dir = new File(context.getCacheDir(), "share");
        // The result of mkdirs is ignored, since it also returns false when the folder already
        // exists.
        dir.mkdirs();
        File file = new File(dir, fileName);
        // An existing file with this name is overwritten, and the finally block closes the stream
        // even when compress throws.
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        // The authority must match a FileProvider declared for the app whose paths include the
        // cache "share" folder; otherwise getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
