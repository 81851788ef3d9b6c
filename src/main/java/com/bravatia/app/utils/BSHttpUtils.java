/*
 * Sends signed form requests. Each method adds login fields when a user id is stored, turns every
 * form field into a key=value string and passes those to MD5Utils.getFoodString. It then adds the
 * two returned values as timestamp and sign before posting. The response or failure goes to the
 * caller's HttpRequestListener with the what code the caller chose, so one listener can tell
 * several requests apart.
 */
package com.bravatia.app.utils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.android.volley.VolleyLog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.MD5Utils;
import com.bravatia.app.InitApplication;

public class BSHttpUtils {

    /**
     * 发送post请求
     *
     * @param url
     * @param params
     * @param listener
     * @param what
     */
    public static void OkHttpPost(String url, final RequestParams params, final HttpRequestListener<String> listener, final int what) {
        // uid and token are added only when the stored user id is non-empty. They are added before
        // the strings are built, so they are part of the signed input.
        if (InitApplication.getInstance().getUserId_2().length() != 0) {
            params.addFormDataPart("uid", InitApplication.getInstance().getUserId_2());
            params.addFormDataPart("token", InitApplication.getInstance().getToken());
        }
        //添加时间戳
        String[] params1 = new String[params.getFormParams().size()];
        // The strings follow the order in which fields were added to params.
        for (int i = 0; i < params1.length; i++) {
            params1[i] = params.getFormParams().get(i).getKey() + "=" + params.getFormParams().get(i).getValue();
        }
        String[] food = MD5Utils.getFoodString(params1);
        String time = food[0];
        String md5 = food[1];
        // timestamp and sign are added after the strings are built, so they are not among them.
        params.addFormDataPart("timestamp", time);
        params.addFormDataPart("sign", md5);
        VolleyLog.d("%s", url);
        HttpRequest.post(url, params, new BaseHttpRequestCallback<String>() {

            @Override
            protected void onSuccess(String t) {
                listener.onSuccess(what, t);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Every failure shows a toast of the message followed by the code before the
                // listener's onError runs, so callers need not show their own.
                BSVToast.showLong(msg + errorCode);
                listener.onError(what, errorCode, msg);
            }
        });
    }

    /**
     * Same steps as OkHttpPost, apart from logging the url.
     */
    public static void OkHttpGet(String url, final RequestParams params, final HttpRequestListener<String> listener, final int what) {
        if (InitApplication.getInstance().getUserId_2().length() != 0) {
            params.addFormDataPart("uid", InitApplication.getInstance().getUserId_2());
            params.addFormDataPart("token", InitApplication.getInstance().getToken());
        }
        //添加时间戳
        String[] params1 = new String[params.getFormParams().size()];
        for (int i = 0; i < params1.length; i++) {
            params1[i] = params.getFormParams().get(i).getKey() + "=" + params.getFormParams().get(i).getValue();
        }
        String[] food = MD5Utils.getFoodString(params1);
        String time = food[0];
        String md5 = food[1];
        params.addFormDataPart("timestamp", time);
        params.addFormDataPart("sign", md5);
        HttpRequest.post(url, params, new BaseHttpRequestCallback<String>() {
            @Override
            protected void onSuccess(String t) {
                listener.onSuccess(what, t);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                BSVToast.showLong(msg + errorCode);
                listener.onError(what, errorCode, msg);
            }
        });

    }

}
