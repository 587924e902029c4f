/*
 * Carries the parameters of a store query: a store id, an end time, new_store and new_store_id
 * values, r_store_id and a page number. Every field except page is a String stored as given; page
 * defaults to 0.
 */
package com.ralvora.app.model.bean.request;

public class MyStoreRequestBean {
    private String store_id;
    private String end_at;

    /**
     * new_store is a String rather than a boolean, so whatever text a caller sets is passed on
     * unchanged.
     */
    private String new_store;
    private String new_store_id;

    private String r_store_id;
    private int page;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getR_store_id() {
        return r_store_id;
    }

    public void setR_store_id(String r_store_id) {
        this.r_store_id = r_store_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getNew_store() {
        return new_store;
    }

    public void setNew_store(String new_store) {
        this.new_store = new_store;
    }

    public String getNew_store_id() {
        return new_store_id;
    }

    public void setNew_store_id(String new_store_id) {
        this.new_store_id = new_store_id;
    }
}
