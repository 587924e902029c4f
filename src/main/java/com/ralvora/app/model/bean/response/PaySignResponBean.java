/*
 * Wraps a single payment signature string, stored and returned unchanged.
 */
package com.ralvora.app.model.bean.response;

public class PaySignResponBean {

    private String pay_sign_str;

    public String getPay_sign_str() {
        return pay_sign_str;
    }

    public void setPay_sign_str(String pay_sign_str) {
        this.pay_sign_str = pay_sign_str;
    }
}
