/*
 * Wraps the one oss_type string a request carries, stored and returned unchanged.
 */
package com.ralvora.app.model.bean.request;

public class OssInfoRequestBean {
    private String oss_type;

    public String getOss_type() {
        return oss_type;
    }

    public void setOss_type(String oss_type) {
        this.oss_type = oss_type;
    }
}
