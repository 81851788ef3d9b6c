/*
 * Runs an Alipay payment on a new thread and delivers a Pay result code to the subclass's result
 * method on the main thread. pay rejects any creator that is not the library's Alipay order
 * creator by reporting failure at once.
 */
package com.bravatia.app.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.fenlavex.mybslibary.utils.pay.OrdersCreator;
import com.fenlavex.mybslibary.utils.pay.util.PayResult;

public abstract class AlipayPay implements com.fenlavex.mybslibary.utils.pay.Pay {
    protected final Activity mActivity;
    public AlipayPay(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void pay(OrdersCreator creator) {
        if (!(creator instanceof com.fenlavex.mybslibary.utils.pay.AlipayOrderCreator)) {
            result(Pay.PAY_FAIL);
            return;
        }
        // String.valueOf turns a null order into the text "null" rather than passing null on.
        final String orderInfo = String.valueOf(creator.createOrder());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                payInternal(orderInfo);
            }
        });
        thread.start();
    }

    private void payInternal(String orderInfo) {
        PayTask alipay = new PayTask(mActivity);
        // This call blocks until the payment flow ends, which is why payInternal runs on its own
        // thread.
        String result = alipay.pay(orderInfo, true);
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        final int finalResult;
        // Only "9000" counts as success and "8000" as failure; any other status, including null,
        // is reported as an exception.
        if (TextUtils.equals(resultStatus, "9000")) {
            finalResult = Pay.PAY_SUCCESS;
        } else if (TextUtils.equals(resultStatus, "8000")) {
            finalResult = Pay.PAY_FAIL;
        } else {
            finalResult = Pay.PAY_EXCEPTION;
        }
        // Posting to the main looper lets result implementations touch the UI.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                result(finalResult);
            }
        });
    }
}
