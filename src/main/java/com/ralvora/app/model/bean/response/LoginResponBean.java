/*
 * Holds the result of a login call: user ids, the session token, contact data and a set of binding
 * and authorization flags. It is plain state with getters and setters, and nothing checks or
 * derives any value.
 */
package com.ralvora.app.model.bean.response;

public class LoginResponBean {

    /**
     * mid is public and also exposed through getMid and setMid, so code can write it directly
     * without going through the setter.
     */
    public String mid;
    /**
     * The flags mix types. is_pdd_auth, is_tbk_auth and is_pay_password are ints that read 0 when
     * unset. is_bind_parent and is_bind_mobile are strings that read null, so callers need equals
     * checks and a null guard for those two.
     */
    private int is_pdd_auth;//是否授权拼多多联盟
    private int is_tbk_auth;//是否授权淘客
    private String relation_id;
    private String special_id;//拼多多商品推广id
    private String is_bind_parent;
    /**
     * uid is an int, while mid, relation_id and special_id are strings, so these ids cannot be
     * compared to each other without conversion.
     */
    private int uid;
    private String token;
    private String is_bind_mobile;
    private String mobile;
    private int is_pay_password;
    /**
     * A primitive boolean, so it is false when never set. Its getter follows the bean convention
     * for booleans and is named isCheck_mobile.
     */
    private boolean check_mobile;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getIs_pdd_auth() {
        return is_pdd_auth;
    }

    public void setIs_pdd_auth(int is_pdd_auth) {
        this.is_pdd_auth = is_pdd_auth;
    }

    public int getIs_tbk_auth() {
        return is_tbk_auth;
    }

    public void setIs_tbk_auth(int is_tbk_auth) {
        this.is_tbk_auth = is_tbk_auth;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIs_bind_parent() {
        return is_bind_parent;
    }

    public void setIs_bind_parent(String is_bind_parent) {
        this.is_bind_parent = is_bind_parent;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIs_bind_mobile() {
        return is_bind_mobile;
    }

    public void setIs_bind_mobile(String is_bind_mobile) {
        this.is_bind_mobile = is_bind_mobile;
    }

    public int getIs_pay_password() {
        return is_pay_password;
    }

    public void setIs_pay_password(int is_pay_password) {
        this.is_pay_password = is_pay_password;
    }

    public boolean isCheck_mobile() {
        return check_mobile;
    }

    public void setCheck_mobile(boolean check_mobile) {
        this.check_mobile = check_mobile;
    }
}
