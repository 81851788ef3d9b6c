/*
 * Stand-in for OkHttpFinal's HttpRequest: sends a POST through one shared OkHttpClient and hands
 * the outcome to the callback on the main thread.
 */
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest {

    public static final int ERROR_NETWORK = 1001;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * This stub only ever calls onSuccess or onFailure, and only with the raw body as a String.
     * OkHttpFinal itself also calls onStart before a request and onFinish after it, and parses the
     * body into the callback's type parameter.
     */
    public static void post(String url, RequestParams params, final BaseHttpRequestCallback<String> callback) {
        Request request = new Request.Builder()
                .url(url)
                .tag(params.getHttpTaskKey())
                .post(params.toRequestBody())
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, ERROR_NETWORK, "网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    ResponseBody responseBody = response.body();
                    body = responseBody == null ? null : responseBody.string();
                } catch (IOException e) {
                    fail(callback, ERROR_NETWORK, "网络异常");
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    fail(callback, response.code(), "服务器异常");
                } else if (body == null || body.length() == 0) {
                    fail(callback, response.code(), "返回数据为空");
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body);
                        }
                    });
                }
            }
        });
    }

    private static void fail(final BaseHttpRequestCallback<String> callback, final int code, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, msg);
            }
        });
    }
}
