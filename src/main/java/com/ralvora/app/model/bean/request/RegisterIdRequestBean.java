/*
 * Carries a register_id together with an audience, its audience_type and an optional device_type.
 * All four are Strings set independently through setters, and any that are never set stay null.
 */
package com.ralvora.app.model.bean.request;

public class RegisterIdRequestBean {

    /**
     * register_id : ramdon
     * audience : ramdon
     * audience_type : ramdon
     */

    private String register_id;
    /**
     * audience and audience_type are stored separately, and nothing here checks that one suits the
     * other.
     */
    private String audience;
    private String audience_type;
    /*device_type	否	string, 可选参数，一家商城APP为app，火星360小程序为h5*/
    private String device_type;

    public String getRegister_id() {
        return register_id;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public String getAudience_type() {
        return audience_type;
    }

    public void setAudience_type(String audience_type) {
        this.audience_type = audience_type;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
}
