/*
 * Carries mobile, code, pwd and pwd1 through setters alone; no value is compared or checked here,
 * and unset fields stay null.
 */
package com.ralvora.app.model.bean.request;

/**
 * Mobile login or binding with an SMS code and a password.
 */
public class PhoneRegistbindRequestBean {

    private String mobile;
    private String code;
    private String pwd;
    private String pwd1;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPwd1(String pwd1) {
        this.pwd1 = pwd1;
    }
}
