/*
 * Application subclass that, on start, records itself in a static field and sets up the image
 * loader with default settings, then offers paired getters and setters that read and write the
 * user's id, token, mobile, head and name under fixed string keys.
 */
package com.bravatia.app;

import com.fenlavex.mybslibary.BSDocTalkApplication;
import com.fenlavex.mybslibary.utils.cache.SPUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The signed-in user is kept through SPUtils, so it survives a restart and SPUtils.TalkClear()
 * signs out.
 */
public class InitApplication extends BSDocTalkApplication {
    private static InitApplication instance;

    /**
     * Returns null until onCreate has run, since instance is assigned only there.
     */
    public static InitApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The loader is configured here, once per process start; image calls made before this line
        // runs would use a loader that is not yet initialised.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * getUserId_2 reads the same "uid" key that setUserId writes. Each getter passes "" as the
     * default and casts the result to String, so a non-String value stored under one of these keys
     * throws ClassCastException.
     */
    public String getUserId_2() {
        return (String) SPUtils.getTalk("uid", "");
    }

    public void setUserId(String userId) {
        SPUtils.putTalk("uid", userId);
    }

    public String getToken() {
        return (String) SPUtils.getTalk("token", "");
    }

    public void setToken(String token) {
        SPUtils.putTalk("token", token);
    }

    public String getMobile() {
        return (String) SPUtils.getTalk("mobile", "");
    }

    public void setMobile(String mobile) {
        SPUtils.putTalk("mobile", mobile);
    }

    public String getHead() {
        return (String) SPUtils.getTalk("head", "");
    }

    public void setHead(String head) {
        SPUtils.putTalk("head", head);
    }

    public String getUserName() {
        return (String) SPUtils.getTalk("userName", "");
    }

    public void setUserName(String userName) {
        SPUtils.putTalk("userName", userName);
    }
}
