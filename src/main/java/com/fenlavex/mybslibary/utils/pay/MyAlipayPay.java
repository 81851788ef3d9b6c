/*
 * Forwards Alipay outcomes to one static PayCallBack shared by all instances. Outcomes that arrive
 * while none is set are dropped. removeCallBack clears it, so the static field no longer holds the
 * listener.
 */
package com.fenlavex.mybslibary.utils.pay;

import android.app.Activity;

public class MyAlipayPay extends AlipayPay {

    private static PayCallBack sPayCallBack;

    public MyAlipayPay(Activity activity) {
        super(activity);
    }

    @Override
    public void result(int ret) {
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
