/*
 * One request shape is reused for several goods queries: a page plus optional aid, bid, key,
 * goods, list, search, id and status values. Every setter only stores its value, so the request
 * holds whichever fields the caller set and leaves the rest null.
 */
package com.ralvora.app.model.bean.request;

/**
 * Paged Taobao / PDD goods query of an activity, brand or list.
 */
public class TaoKeGoodsListRequestBean {

    /**
     * As an int, page is 0 when never set, while the String fields start as null.
     */
    private int page;
    private String aid;
    private String bid;
    private String key;
    private String goods_id;
    private String goods_sign;
    private String good_type;
    private String list_id;
    private String search_id;
    private String id;
    private String status;

    public void setPage(int page) {
        this.page = page;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
