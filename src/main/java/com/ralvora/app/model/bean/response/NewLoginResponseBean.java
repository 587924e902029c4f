/*
 * Returns the token, mobile and is_pay_password of a login; all three are read-only here, and the
 * int flag is 0 when the response omits it.
 */
package com.ralvora.app.model.bean.response;

/**
 * Login result: the token and the member's mobile.
 */
public class NewLoginResponseBean {

    private String token;
    private String mobile;
    private int is_pay_password;

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIs_pay_password() {
        return is_pay_password;
    }
}
