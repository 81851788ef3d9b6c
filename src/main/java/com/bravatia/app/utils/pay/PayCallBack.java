/*
 * A single-method listener that receives an integer payment result.
 */
package com.bravatia.app.utils.pay;

public interface PayCallBack {
    void result(int result);
}
