package com.fenlavex.mybslibary.utils.pay;

public abstract class OrdersCreator {
    protected String pay;

    public OrdersCreator(String pay) {
        this.pay = pay;
    }

    /**
     * What the payment SDK takes: the order string for Alipay, a PayReq for WeChat.
     */
    public abstract Object createOrder();
}
