/*
 * Passes the WeChat payment result code from this WeChatPay subclass hook to one static callback,
 * set with setCallBack and cleared with removeCallBack.
 */
package com.fenlavex.mybslibary.utils.pay;

import android.app.Activity;

public class MyWeChatPay extends WeChatPay {

    /**
     * Static like MyAlipayPay's: only the last callback set is notified.
     */
    private static PayCallBack sPayCallBack;

    public MyWeChatPay(Activity activity) {
        super(activity);
    }

    @Override
    public void result(int ret) {
        // With no callback set, the result is dropped.
        if (sPayCallBack != null) {
            sPayCallBack.result(ret);
        }
    }

    public static void setCallBack(PayCallBack callBack) {
        sPayCallBack = callBack;
    }

    public static void removeCallBack() {
        sPayCallBack = null;
    }
}
