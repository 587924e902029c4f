/*
 * Holds a login request: setType stores the login method, and the nested LoginInfo holds the
 * mobile and code.
 */
package com.ralvora.app.model.bean.request;

/**
 * Login (login): type says how, info carries the mobile and the SMS code.
 */
public class NewLoginRequestBean {

    public static final String MOBILE = "mobile";

    private String type;
    private LoginInfo info;

    public void setType(String type) {
        this.type = type;
    }

    public void setInfo(LoginInfo info) {
        this.info = info;
    }

    /**
     * The outer bean keeps the very reference passed to setInfo, so later changes to this object
     * still show in it.
     */
    public static class LoginInfo {

        private String mobile;
        private String code;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
