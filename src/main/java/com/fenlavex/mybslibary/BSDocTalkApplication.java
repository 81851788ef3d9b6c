package com.fenlavex.mybslibary;

import android.app.Application;

import com.fenlavex.mybslibary.utils.cache.SPUtils;

public class BSDocTalkApplication extends Application {
    private static BSDocTalkApplication instance;

    public BSDocTalkApplication() {
        // Set here so SPUtils can take it before onCreate runs. SPUtils.app is refreshed too,
        // for hosts (tests) that create more than one application in a process.
        instance = this;
        SPUtils.app = this;
    }

    public static BSDocTalkApplication getInstance() {
        return instance;
    }
}
