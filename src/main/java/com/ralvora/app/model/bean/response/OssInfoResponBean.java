/*
 * Holds storage access settings from a response: endpoint, bucket name, base URL, and key id, key
 * secret and security token credentials. The credentials exist twice, once in snake_case fields
 * and once in PascalCase fields, and each set has its own accessors.
 */
package com.ralvora.app.model.bean.response;

public class OssInfoResponBean {

    private String access_key_id;
    private String access_key_secret;
    /**
     * Endpoint, bucket and base URL are plain strings; the class does not build object URLs from
     * them.
     */
    private String oss_endpoint;
    private String oss_bucket_name;
    private String security_token;
    private String oss_base_url;

    /**
     * Reads only the snake_case token; getSecurityToken reads the other field.
     */
    public String getSecurity_token() {
        return security_token;
    }

    public void setSecurity_token(String security_token) {
        this.security_token = security_token;
    }

    public String getAccess_key_id() {
        return access_key_id;
    }

    public void setAccess_key_id(String access_key_id) {
        this.access_key_id = access_key_id;
    }

    public String getAccess_key_secret() {
        return access_key_secret;
    }

    public void setAccess_key_secret(String access_key_secret) {
        this.access_key_secret = access_key_secret;
    }

    public String getOss_endpoint() {
        return oss_endpoint;
    }

    public void setOss_endpoint(String oss_endpoint) {
        this.oss_endpoint = oss_endpoint;
    }

    public String getOss_base_url() {
        return oss_base_url;
    }

    public void setOss_base_url(String oss_base_url) {
        this.oss_base_url = oss_base_url;
    }

    public String getOss_bucket_name() {
        return oss_bucket_name;
    }

    public void setOss_bucket_name(String oss_bucket_name) {
        this.oss_bucket_name = oss_bucket_name;
    }

    /**
     * These PascalCase fields are independent of access_key_id, access_key_secret and
     * security_token. Setting one form leaves the other null, so a caller must read whichever set
     * the source actually filled.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}
