/*
 * Gathers the registration or mobile-binding request: type, mobile and SMS code, plus
 * invitation_id, unionid, wechat_code and register_id. Each setter only stores its value, so a
 * field never set stays null.
 */
package com.ralvora.app.model.bean.request;

/**
 * Registering / binding a mobile after the SMS code, with the inviter and the WeChat login data.
 */
public class RegistRequestBean {

    /**
     * This is the mobile value for type, but setType does not check against it and keeps any
     * string it is given.
     */
    public static final String MOBILE = "mobile";

    private String type;
    private String mobile;
    private String code;
    private String invitation_id;
    private String unionid;
    private String wechat_code;
    private String register_id;

    public void setType(String type) {
        this.type = type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInvitation_id(String invitation_id) {
        this.invitation_id = invitation_id;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setWechat_code(String wechat_code) {
        this.wechat_code = wechat_code;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }
}
