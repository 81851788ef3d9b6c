/*
 * Receives the outcome code that MyAlipayPay forwards from result.
 */
package com.fenlavex.mybslibary.utils.pay;

public interface PayCallBack {
    public void result(int result);
}
