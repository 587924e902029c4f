/*
 * Wraps a brand index reply: two PageTabInfo objects, brand and info, and two lists of
 * CouponGoodsResponseDetailsBean, good_list and list. The getters return the stored references as
 * they are, so a list that was never set is null rather than empty. Callers must check for null
 * before iterating.
 */
package com.ralvora.app.model.bean.response;

import com.ralvora.app.model.bean.local.PageTabInfo;

import java.util.List;

public class BrandIndexResponBean {

    /**
     * list : []
     * info : {}
     * brand : {}
     * good_list : []
     */

    private PageTabInfo brand;
    private List<CouponGoodsResponseDetailsBean> good_list;
    private PageTabInfo info;
    private List<CouponGoodsResponseDetailsBean> list;

    public PageTabInfo getBrand() {
        return brand;
    }

    public void setBrand(PageTabInfo brand) {
        this.brand = brand;
    }

    public List<CouponGoodsResponseDetailsBean> getGood_list() {
        return good_list;
    }

    public void setGood_list(List<CouponGoodsResponseDetailsBean> good_list) {
        this.good_list = good_list;
    }

    public PageTabInfo getInfo() {
        return info;
    }

    public void setInfo(PageTabInfo info) {
        this.info = info;
    }

    public List<CouponGoodsResponseDetailsBean> getList() {
        return list;
    }

    public void setList(List<CouponGoodsResponseDetailsBean> list) {
        this.list = list;
    }
}
