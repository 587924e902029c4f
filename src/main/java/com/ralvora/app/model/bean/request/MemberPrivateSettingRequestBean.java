/*
 * Holds two int flags, is_show_mobile and is_show_wechat_account, matching the class comment's
 * sample. Each defaults to 0 when never set, and no setter limits the value to 0 or 1.
 */
package com.ralvora.app.model.bean.request;

public class MemberPrivateSettingRequestBean {

    /**
     * is_show_mobile : 1
     * is_show_wechat_account : 1
     */

    private int is_show_mobile;
    private int is_show_wechat_account;

    public int getIs_show_mobile() {
        return is_show_mobile;
    }

    public void setIs_show_mobile(int is_show_mobile) {
        this.is_show_mobile = is_show_mobile;
    }

    public int getIs_show_wechat_account() {
        return is_show_wechat_account;
    }

    public void setIs_show_wechat_account(int is_show_wechat_account) {
        this.is_show_wechat_account = is_show_wechat_account;
    }
}
