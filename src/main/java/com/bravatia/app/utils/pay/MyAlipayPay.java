/*
 * An Alipay payment that forwards each result to one static callback shared by every instance.
 * setCallBack replaces that callback, and after removeCallBack results are silently dropped.
 */
package com.bravatia.app.utils.pay;

import android.app.Activity;

/**
 * 使用对外使用的payCallBack
 */

public class MyAlipayPay extends com.fenlavex.mybslibary.utils.pay.AlipayPay {
    private static com.fenlavex.mybslibary.utils.pay.PayCallBack sPayCallBack;

    public static void setCallBack(com.fenlavex.mybslibary.utils.pay.PayCallBack callBack) {
        sPayCallBack = callBack;
    }

    public static void removeCallBack() {
        sPayCallBack = null;
    }

    public MyAlipayPay(Activity activity) {
        super(activity);
    }

    @Override
    public void result(int result) {
        if (sPayCallBack != null) {
            sPayCallBack.result(result);
        }
    }
}
