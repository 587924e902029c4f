/*
 * Holds an SMS code request: a mobile number, a type string, an is_login value and a new mobile
 * number. It also offers named type values as static Strings. A caller picks one of them, such as
 * SET_PAY_PASSWORD, and passes it to setType.
 */
package com.ralvora.app.model.bean.request;

import com.ralvora.app.model.http.request.MyHttpRequest;

public class SmsCodeRequestBean extends MyHttpRequest {

    //登录短信验证码
    public static String LOGIN = "login";
    //登录短信验证码
    public static String MOBILE = "mobile";
    /**
     * These constants are static but not final, so an assignment anywhere changes the value every
     * later user reads. SET_ALIPAY holds "bind", which does not follow its name, so refer to it by
     * the constant and not by spelling.
     */
    public static String MODIFY_PAY_PASSWORD = "modify_pay_password";
    //设置支付密码短信验证码
    public static String SET_PAY_PASSWORD = "set_pay_password";
    /**
     * mobile : ramdon
     * type : share_alipay
     */
    //修改手机号码短信验证码
    public static String MODIFY_MOBILE = "modify_mobile";
    //原手机短信验证码
    public static String OLD_BIND_MOBILE = "old_bind_mobile";
    //设置支付宝短信验证码-绑定新手机号请使用此类型type验证码
    public static String SET_ALIPAY = "bind";


    private String mobile;
    private String type;
    /**
     * A String rather than a boolean, so it is sent as whatever text the caller sets.
     */
    private String is_login;
    private String new_mobile;

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_login() {
        return is_login;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }
}
