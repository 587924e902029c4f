/*
 * Write-only body carrying the account, its holder name and the SMS code, all as text set by the
 * caller.
 */
package com.ralvora.app.model.bean.request;

/**
 * Binding an Alipay account, confirmed with an SMS code.
 */
public class AlipayBindRequestBean {

    private String alipay;
    private String alipay_name;
    private String code;

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
