/*
 * Stand-in for OkHttpFinal's BaseHttpRequestCallback: receives the result of a request on the
 * main thread.
 */
package cn.finalteam.okhttpfinal;

public abstract class BaseHttpRequestCallback<T> {

    protected void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }
}
