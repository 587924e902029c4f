/*
 * resultCode is a public, mutable field; PayUtil's Alipay path only ever creates results with
 * SUCCESS, CANCELLED or FAILED.
 */
package com.ralvora.app.pay;

/**
 * Outcome of a payment, posted on RxBus as the data of a type 1003 event.
 */
public class PayResult {

    public static final int SUCCESS = 0;
    public static final int FAILED = -1;
    public static final int CANCELLED = -2;
    /**
     * SUCCESS, FAILED or CANCELLED; -100 means the order cannot be paid in its present state.
     */
    public int resultCode;

    public PayResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
