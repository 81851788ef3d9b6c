/*
 * Wraps a context to read the screen width and convert dp to pixels; getInstance makes a new
 * wrapper on each call.
 */
package com.fenlavex.mybslibary.utils;

import android.content.Context;

public class ScreenUtil {
    private final Context context;

    private ScreenUtil(Context context) {
        this.context = context;
    }

    public static ScreenUtil getInstance(Context context) {
        return new ScreenUtil(context);
    }

    /**
     * Screen width in pixels.
     */
    public int getWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int dip2px(int dp) {
        return dip2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
