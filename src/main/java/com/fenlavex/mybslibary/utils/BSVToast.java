/*
 * Shows toasts through the application instance from BSDocTalkApplication.getInstance(), so
 * callers need no Activity; the int overload takes a string resource id, the others literal text.
 */
package com.fenlavex.mybslibary.utils;

import android.widget.Toast;

import com.fenlavex.mybslibary.BSDocTalkApplication;

public class BSVToast {

    public static void showLong(String msg) {
        Toast.makeText(BSDocTalkApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showShort(String msg) {
        Toast.makeText(BSDocTalkApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(BSDocTalkApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
