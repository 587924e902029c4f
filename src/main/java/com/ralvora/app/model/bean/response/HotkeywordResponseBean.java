/*
 * Carries one hot keyword string, null until set, through a plain getter and setter.
 */
package com.ralvora.app.model.bean.response;

public class HotkeywordResponseBean {

    private String hot_keyword;

    public String getHot_keyword() {
        return hot_keyword;
    }

    public void setHot_keyword(String hot_keyword) {
        this.hot_keyword = hot_keyword;
    }
}
