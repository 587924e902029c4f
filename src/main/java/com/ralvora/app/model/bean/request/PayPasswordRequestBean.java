/*
 * Carries a new payment password, its repeat entry and a verification code. Nothing here compares
 * pay_password with pay_password_again; each getter returns the value last set, or null.
 */
package com.ralvora.app.model.bean.request;

public class PayPasswordRequestBean {

    /**
     * pay_password : ramdon
     * pay_password_again : ramdon
     */

    private String pay_password;
    private String pay_password_again;
    /**
     * Stored beside the two password entries; its format and length are not checked here.
     */
    private String code;

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public String getPay_password_again() {
        return pay_password_again;
    }

    public void setPay_password_again(String pay_password_again) {
        this.pay_password_again = pay_password_again;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
