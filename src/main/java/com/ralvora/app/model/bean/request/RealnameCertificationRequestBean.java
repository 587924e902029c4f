/*
 * Carries name, mobile and id_num through plain setters; nothing is validated here, and unset
 * fields stay null.
 */
package com.ralvora.app.model.bean.request;

/**
 * Real-name submission.
 */
public class RealnameCertificationRequestBean {

    private String name;
    private String mobile;
    private String id_num;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }
}
