/*
 * Write-only body carrying only the unionid string.
 */
package com.ralvora.app.model.bean.request;

/**
 * Binding WeChat to the logged-in member.
 */
public class BindWechatRequestBean {

    private String unionid;

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
