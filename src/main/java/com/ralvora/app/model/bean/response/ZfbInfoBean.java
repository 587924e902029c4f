/*
 * Read-only withdrawal data whose fields have no setters, so they are filled only by deserializing
 * a reply. Balance and account stay strings as sent, the fee rate is a float and is_pay_password
 * an int.
 */
package com.ralvora.app.model.bean.response;

/**
 * Withdrawal info: balance, the bound Alipay account and the fee rate.
 */
public class ZfbInfoBean {

    private String balance;
    private String alipay;
    private String alipay_name;
    private int is_pay_password;
    private float withdraw_service_fee_rate;

    public String getBalance() {
        return balance;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public int getIs_pay_password() {
        return is_pay_password;
    }

    public float getWithdraw_service_fee_rate() {
        return withdraw_service_fee_rate;
    }
}
