/*
 * Payment contract: pay starts a payment from an order creator, and result receives one of these
 * codes.
 */
package com.bravatia.app.utils.pay;

import com.fenlavex.mybslibary.utils.pay.OrdersCreator;

public interface Pay {
    int PAY_SUCCESS = 1;//支付成功
    int PAY_FAIL = 2;//支付失败
    int PAY_EXCEPTION = 3;//支付异常

    void pay(OrdersCreator creator);

    void result(int result);
}
