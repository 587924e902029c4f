/*
 * Holds a paged goods query for one coupon list: a page number, a goods type and the list id, all
 * stored as given with no checks.
 */
package com.ralvora.app.model.bean.request;

public class CouponGoodsRequestBean {

    /**
     * page is an int and reads 0 until set.
     */
    private int page;
    /**
     * 商品类型
     */
    private String good_type;
    /**
     * 消费券id
     */
    private String list_id;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }


    public String getGood_type() {
        return good_type;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
