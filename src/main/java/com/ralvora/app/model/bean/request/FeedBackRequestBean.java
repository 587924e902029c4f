/*
 * Holds a feedback submission: the app version, the device system and platform, and the feedback
 * type, text, contact details and image addresses. Every field is a String that the setters store
 * unchanged, so length, format and emptiness are not checked here.
 */
package com.ralvora.app.model.bean.request;

public class FeedBackRequestBean {

    /**
     * Nothing fills these three device fields automatically; a caller must set them, or they stay
     * null.
     */
    private String app_version;
    private String device_system;
    private String device_platform;
    //反馈类型
    private String advise_type;
    //反馈内容
    private String advise_desc;
    //联系方式
    private String contact_info;
    //上传的图片地址
    private String advise_img;

    public String getAdvise_type() {
        return advise_type;
    }

    public void setAdvise_type(String advise_type) {
        this.advise_type = advise_type;
    }

    public String getAdvise_desc() {
        return advise_desc;
    }

    public void setAdvise_desc(String advise_desc) {
        this.advise_desc = advise_desc;
    }

    public String getContact_info() {
        return contact_info;
    }

    public void setContact_info(String contact_info) {
        this.contact_info = contact_info;
    }

    /**
     * advise_img is a single String, so if several image addresses are sent, the caller packs them
     * into it.
     */
    public String getAdvise_img() {
        return advise_img;
    }

    public void setAdvise_img(String advise_img) {
        this.advise_img = advise_img;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getDevice_system() {
        return device_system;
    }

    public void setDevice_system(String device_system) {
        this.device_system = device_system;
    }

    public String getDevice_platform() {
        return device_platform;
    }

    public void setDevice_platform(String device_platform) {
        this.device_platform = device_platform;
    }
}
