/*
 * Runs an Alipay payment. pay checks that the creator is an AlipayOrderCreator, then starts a
 * thread that calls the blocking PayTask. The thread maps the returned status to a Pay code and
 * posts result to the main thread for subclasses to handle.
 */
package com.fenlavex.mybslibary.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.fenlavex.mybslibary.utils.pay.util.PayResult;

public abstract class AlipayPay implements Pay {
    protected final Activity mActivity;

    public AlipayPay(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void pay(OrdersCreator creator) {
        // must use alipay
        if (!(creator instanceof AlipayOrderCreator)) {
            result(PAY_FAIL);
            return;
        }

        Object obj = creator.createOrder();
        // String.valueOf turns a null order into the text "null" instead of throwing.
        final String orderInfo = String.valueOf(obj);

        Thread payThread = new Thread(new Runnable() {
            @Override
            public void run() {
                payInternal(orderInfo);
            }
        });

        payThread.start();
    }

    private void payInternal(final String orderInfo) {
        PayTask alipay = new PayTask(mActivity);
        String result = alipay.pay(orderInfo, true);

        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();

        int myPayResult = PAY_FAIL;
        // Status "9000" gives PAY_SUCCESS and "8000" gives PAY_FAIL. Any other value, including
        // null, gives PAY_EXCEPTION.
        if (TextUtils.equals(resultStatus, "9000")) {
            myPayResult = PAY_SUCCESS;
        } else if (TextUtils.equals(resultStatus, "8000")) {
            myPayResult = PAY_FAIL;
        } else {
            myPayResult = PAY_EXCEPTION;
        }

        final int payResultCopy = myPayResult;

        // Posting to the main looper makes result run on the UI thread rather than on the payment
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                result(payResultCopy);
            }
        });
    }
}
