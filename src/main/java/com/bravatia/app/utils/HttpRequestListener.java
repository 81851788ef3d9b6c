package com.bravatia.app.utils;

/**
 * BSHttpUtils passes the caller's what back unchanged, so one listener can serve several requests.
 */
public abstract class HttpRequestListener<T> {

    /**
     * 请求成功的回调
     *
     * @param response 服务端返回的数据
     */
    protected abstract void onSuccess(int what,  T response);

    /**
     * 请求失败的回调，网络错误，请求超时,请求异常
     *  @param what 当前请求标志
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    protected abstract void onError(int what, int errorCode, String errorMsg);

}
