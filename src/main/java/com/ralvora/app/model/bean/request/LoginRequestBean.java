/*
 * Write-only login body. For the SMS check the caller fills mobile and code, and for WeChat login
 * wechat_code; type and register_id are set as needed.
 */
package com.ralvora.app.model.bean.request;

/**
 * SMS-code check (member/check_sms_code) and WeChat login (member/wechat_login).
 */
public class LoginRequestBean {

    /**
     * Has the same spelling as the wechat_code field, but nothing in this class reads it.
     */
    public static final String WECHAT_CODE = "wechat_code";

    private String type;
    private String mobile;
    private String code;
    private String register_id;
    private String wechat_code;

    public void setType(String type) {
        this.type = type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }

    public void setWechat_code(String wechat_code) {
        this.wechat_code = wechat_code;
    }
}
