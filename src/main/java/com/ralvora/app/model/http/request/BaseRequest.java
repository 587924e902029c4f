/*
 * One mutable request object is filled per call with only the fields that call needs, and it has
 * no getters. Whatever is left unset stays null, or 0 for page; WelcomePresenter, for example,
 * sets only debug.
 */
package com.ralvora.app.model.http.request;

/**
 * Request body shared by many calls; each sets the fields it needs.
 */
public class BaseRequest {

    /**
     * page is a primitive int, so unlike the string fields it has no unset state: a request that
     * never calls setPage still holds 0.
     */
    private int page;
    private String type;
    private String debug;
    private String goods_id;
    private String good_type;
    private String order_id;
    private String sid;
    private String itype;
    private String month_at;
    private String trade_parent_id;
    private String end_at;
    private String min_red;
    private String max_red;
    /**
     * data is a plain string, and setData stores it exactly as passed, with no encoding applied
     * here.
     */
    private String data;

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setItype(String itype) {
        this.itype = itype;
    }

    public void setMonth_at(String month_at) {
        this.month_at = month_at;
    }

    public void setTrade_parent_id(String trade_parent_id) {
        this.trade_parent_id = trade_parent_id;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setMin_red(String min_red) {
        this.min_red = min_red;
    }

    public void setMax_red(String max_red) {
        this.max_red = max_red;
    }

    public void setData(String data) {
        this.data = data;
    }
}
