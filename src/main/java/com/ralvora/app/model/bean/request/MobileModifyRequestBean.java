/*
 * Pairs the new mobile number with a code for a number change. Both are Strings stored as given,
 * with no format or length check here.
 */
package com.ralvora.app.model.bean.request;

public class MobileModifyRequestBean {

    private String new_mobile;
    private String code;

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
