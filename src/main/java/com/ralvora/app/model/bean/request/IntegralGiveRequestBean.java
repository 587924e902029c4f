/*
 * Write-only transfer body: the recipient's mobile, the integral and water_drop amounts as text,
 * and pay_password; either amount field can be left null.
 */
package com.ralvora.app.model.bean.request;

/**
 * Giving integral / water drops to another member, confirmed with the pay password.
 */
public class IntegralGiveRequestBean {

    private String mobile;
    /**
     * The amounts are strings, so formatting and range checks fall to the caller.
     */
    private String integral;
    private String water_drop;
    private String pay_password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setWater_drop(String water_drop) {
        this.water_drop = water_drop;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }
}
