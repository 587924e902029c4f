/*
 * Holds the string q, a CouponGoodsResponseDetailsBean named good_info and a selection flag.
 * is_select is a primitive boolean, so it starts false and stays false until setIs_select is
 * called.
 */
package com.ralvora.app.model.bean.response;

public class EPasswordResponBean {

    /**
     * q : 2
     * good_info : {}
     */

    private String q;
    private CouponGoodsResponseDetailsBean good_info;
    /*是否选中  默认不选择*/
    private boolean is_select;

    /**
     * The getter is named isIs_select because the bean pattern adds "is" to a field whose name
     * already starts with is_.
     */
    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public CouponGoodsResponseDetailsBean getGood_info() {
        return good_info;
    }

    public void setGood_info(CouponGoodsResponseDetailsBean good_info) {
        this.good_info = good_info;
    }
}
