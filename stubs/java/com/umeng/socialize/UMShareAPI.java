/*
 * Stand-in for UMeng's UMShareAPI: no WeChat sign-in here, so getPlatformInfo hands back the
 * profile given by the system property "umeng.profile" ("openid,name,iconurl"), on the main
 * looper; without it, onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance serves all callers; getPlatformInfo reads the property when called and
 * reports later via a main-looper post.
 */
public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String setting = System.getProperty("umeng.profile");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (setting == null || setting.trim().isEmpty()) {
                    listener.onError(platform, 0, new Throwable("未登录微信"));
                    return;
                }
                String[] parts = setting.split(",", 3);
                String openid = parts[0].trim();
                Map<String, String> map = new HashMap<>();
                map.put("uid", openid);
                map.put("openid", openid);
                map.put("unionid", openid);
                map.put("access_token", "");
                map.put("refresh_token", "");
                map.put("expires_in", "");
                map.put("name", parts.length > 1 ? parts[1].trim() : "");
                map.put("gender", "");
                map.put("iconurl", parts.length > 2 ? parts[2].trim() : "");
                listener.onComplete(platform, 2, map);
            }
        });
    }

    /**
     * Empty here; the library forwards this result to its sign-in handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
