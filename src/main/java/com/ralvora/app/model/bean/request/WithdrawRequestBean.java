/*
 * Carries a withdrawal amount and the payment password. Both are Strings kept exactly as set, so
 * the caller controls the amount's format.
 */
package com.ralvora.app.model.bean.request;

public class WithdrawRequestBean {

    /**
     * withdraw_fee : ramdon
     * pay_password : ramdon
     */

    private String withdraw_fee;
    private String pay_password;

    public String getWithdraw_fee() {
        return withdraw_fee;
    }

    public void setWithdraw_fee(String withdraw_fee) {
        this.withdraw_fee = withdraw_fee;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }
}
