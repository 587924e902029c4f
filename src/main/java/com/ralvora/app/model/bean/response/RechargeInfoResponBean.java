/*
 * Mutable holder for two strings, pay_source and pay_param, each set and returned as is by plain
 * accessors and null until set.
 */
package com.ralvora.app.model.bean.response;

public class RechargeInfoResponBean {

    private String pay_source;
    private String pay_param;

    public String getPay_source() {
        return pay_source;
    }

    public void setPay_source(String pay_source) {
        this.pay_source = pay_source;
    }

    public String getPay_param() {
        return pay_param;
    }

    public void setPay_param(String pay_param) {
        this.pay_param = pay_param;
    }
}
