/*
 * Stand-in for Alipay's PayTask: no billing here, so pay() always answers unpaid (6001), unless a
 * test has installed a responder.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public interface Responder {
        String pay(String orderInfo);
    }

    // Set only by tests.
    public static Responder responder;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        if (responder != null) {
            return responder.pay(orderInfo);
        }
        return "resultStatus={6001};result={};memo={支付未完成}";
    }
}
