/*
 * Holds the strings used for a share poster, the text to copy and two app download URLs, each
 * behind a plain getter and setter. No check or link exists between the fields, so each must be
 * filled on its own.
 */
package com.ralvora.app.model.bean.response;

public class TbkTpwdResponse {

    private String d_link;//海报链接
    /**
     * The template choice is a String, so compare it with equals against "0", "1" or "2"; an unset
     * value is null, not 0.
     */
    private String model;//海报模板 0 1 2
    private String password_simple;//复制内容
    private String treatment;//推荐理由 包含优惠券信息
    private String sqtip;//淘口令
    private String invitation_number;//邀请码
    /**
     * app_download_url and app_download_url2 are independent fields; setting one leaves the other
     * unchanged, so code that reads the second must see that it was set on its own.
     */
    private String app_download_url;

    //第三个 海报模版
    private String app_download_url2;

    public String getD_link() {
        return d_link;
    }

    public void setD_link(String d_link) {
        this.d_link = d_link;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPassword_simple() {
        return password_simple;
    }

    public void setPassword_simple(String password_simple) {
        this.password_simple = password_simple;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getSqtip() {
        return sqtip;
    }

    public void setSqtip(String sqtip) {
        this.sqtip = sqtip;
    }

    public String getInvitation_number() {
        return invitation_number;
    }

    public void setInvitation_number(String invitation_number) {
        this.invitation_number = invitation_number;
    }

    public String getApp_download_url() {
        return app_download_url;
    }

    public void setApp_download_url(String app_download_url) {
        this.app_download_url = app_download_url;
    }

    public String getApp_download_url2() {
        return app_download_url2;
    }

    public void setApp_download_url2(String app_download_url2) {
        this.app_download_url2 = app_download_url2;
    }
}
