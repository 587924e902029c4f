/*
 * Mutable holder for two strings, is_bind_parent and token, set and read only through its plain
 * getters and setters; both stay null until set.
 */
package com.ralvora.app.model.bean.response;

public class PhoneRegistbindResponBean {

    private String is_bind_parent;
    private String token;

    public String getIs_bind_parent() {
        return is_bind_parent;
    }

    public void setIs_bind_parent(String is_bind_parent) {
        this.is_bind_parent = is_bind_parent;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
