/*
 * Holds the Alipay account and account name with getters and setters, so the same object can be
 * edited in place and read back; both start as null.
 */
package com.ralvora.app.model.bean.response;

/**
 * The member's Alipay account.
 */
public class SettingResponseBean {

    private String alipay;
    private String alipay_name;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }
}
