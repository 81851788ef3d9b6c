/*
 * Stand-in for the JPush push service: setAlias only records the alias in the SharedPreferences
 * file "jpush" under the key "alias".
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }
}
