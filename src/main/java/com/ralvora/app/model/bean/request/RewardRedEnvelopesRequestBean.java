/*
 * Carries the identifiers for a reward red-envelope request: an id, a goods id with its good_type
 * and goods_sign, a search_id and a sid. Every field is a String that its setter stores and its
 * getter returns unchanged.
 */
package com.ralvora.app.model.bean.request;

public class RewardRedEnvelopesRequestBean {

    /**
     * id : 3
     * goods_id : 3
     * goods_sign : "one_buy"
     * search_id : 3
     * sid : xxxxxxxx
     */

    private String id;
    private String goods_id;
    /**
     * This field is missing from the key list above but is stored and returned like the others; if
     * it is never set, it is null.
     */
    private String good_type;
    private String goods_sign;
    private String search_id;
    private String sid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGood_type() {
        return good_type;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
