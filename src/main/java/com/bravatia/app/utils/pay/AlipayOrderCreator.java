/*
 * An order creator whose createOrder returns the inherited pay string that was handed to the
 * constructor.
 */
package com.bravatia.app.utils.pay;

import com.fenlavex.mybslibary.utils.pay.OrdersCreator;

public class AlipayOrderCreator extends OrdersCreator {
  public AlipayOrderCreator(String pay) {
    super(pay);
  }

  @Override
  public String createOrder() {
    return pay;
  }
}
