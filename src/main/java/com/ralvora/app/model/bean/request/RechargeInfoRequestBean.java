/*
 * Holds the type and amount of a recharge. recharge_fee is a String, so the amount is sent exactly
 * as the caller formatted it, with no rounding or range check here.
 */
package com.ralvora.app.model.bean.request;

public class RechargeInfoRequestBean {

    /**
     * recharge_type : ramdon
     * recharge_fee : ramdon
     */

    private String recharge_type;
    private String recharge_fee;

    public String getRecharge_type() {
        return recharge_type;
    }

    public void setRecharge_type(String recharge_type) {
        this.recharge_type = recharge_type;
    }

    public String getRecharge_fee() {
        return recharge_fee;
    }

    public void setRecharge_fee(String recharge_fee) {
        this.recharge_fee = recharge_fee;
    }
}
