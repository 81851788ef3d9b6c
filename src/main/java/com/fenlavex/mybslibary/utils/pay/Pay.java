package com.fenlavex.mybslibary.utils.pay;

public interface Pay {
    /**
     * Interface fields are implicitly public static final. Every result() call receives one of
     * these three codes.
     */
    public final int PAY_SUCCESS = 1;
    public final int PAY_FAIL = 2;
    public final int PAY_EXCEPTION = 3;

    /**
     * @param creator if not satisfied with it
     *                it should call result(PAY_FAIL)
     */
    public void pay(OrdersCreator creator);

    /**
     * @param result PAY_SUCCESS
     *               PAY_FAIL
     *               PAY_EXCEPTION
     */
    public void result(int result);
}
