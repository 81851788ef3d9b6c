/*
 * Alipay order source whose createOrder returns the inherited pay field unchanged.
 */
package com.fenlavex.mybslibary.utils.pay;

public class AlipayOrderCreator extends OrdersCreator {
    public AlipayOrderCreator(String order) {
        super(order);
    }

    @Override
    public String createOrder() {
        return pay;
    }
}
