/*
 * Describes one order record, with ids for goods, spec, group, order and act, int status and flag
 * values, price and count strings, and a nested RedEnvelopesGoodsResponBean.Good in good_info. The
 * list field holds more instances of this same class next to cursor_id, so one object can act as a
 * container of order records as well as a single record. Every accessor is a plain get or set with
 * no checks, and lists are shared by reference.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

/**
 * 红包专区商品订单
 */
public class RedEnvelopessOrderListResponBean {
    private int good_type;
    /**
     * good_id is a String while spec_id, order_id, group_id, group_order_id and act_id are ints,
     * so code comparing or passing ids between them must convert types.
     */
    private String good_id;

    private String good_title;

    private String good_main_media_url;

    private String spec_title;

    private int spec_id;

    private int group_spec;

    /**
     * failure_at and created_at are kept as raw Strings; no date parsing or ordering happens in
     * this class.
     */
    private String failure_at;

    private int group_order_id;

    private int group_id;


    /**
     * group_status, order_status, prize_status and the is_ flags are ints that read 0 until set,
     * so 0 cannot be told apart from a missing value.
     */
    private int group_status;


    private int order_status;

    /**
     * pay_unit_fee, pay_fee and purchase_count are Strings, so arithmetic on them requires parsing
     * each one and a null check first.
     */
    private String pay_unit_fee;

    private String pay_fee;

    private int order_source;

    private int order_id;

    private String purchase_count;

    private int is_draw_prize;


    private int prize_status;

    private String created_at;

    private int cursor_id;

    /**
     * Nested records of this same type; each item in the list has its own list and cursor_id
     * fields, which stay null and 0 unless set.
     */
    private List<RedEnvelopessOrderListResponBean> list;

    private int is_failure_unfreeze;

    private int act_id;

    /**
     * Null when never set, so reading fields of the good requires a null check first.
     */
    private RedEnvelopesGoodsResponBean.Good good_info;

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }


    public int getGood_type() {
        return good_type;
    }

    public void setGood_type(int good_type) {
        this.good_type = good_type;
    }

    public String getGood_main_media_url() {
        return good_main_media_url;
    }

    public void setGood_main_media_url(String good_main_media_url) {
        this.good_main_media_url = good_main_media_url;
    }

    public String getGood_title() {
        return good_title;
    }

    public void setGood_title(String good_title) {
        this.good_title = good_title;
    }

    public String getPay_unit_fee() {
        return pay_unit_fee;
    }

    public void setPay_unit_fee(String pay_unit_fee) {
        this.pay_unit_fee = pay_unit_fee;
    }

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public String getPurchase_count() {
        return purchase_count;
    }

    public void setPurchase_count(String purchase_count) {
        this.purchase_count = purchase_count;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public int getOrder_source() {
        return order_source;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public int getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<RedEnvelopessOrderListResponBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so both sides see later changes to it.
     */
    public void setList(List<RedEnvelopessOrderListResponBean> list) {
        this.list = list;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getGroup_status() {
        return group_status;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }

    public int getIs_draw_prize() {
        return is_draw_prize;
    }

    public void setIs_draw_prize(int is_draw_prize) {
        this.is_draw_prize = is_draw_prize;
    }

    public int getIs_failure_unfreeze() {
        return is_failure_unfreeze;
    }

    public void setIs_failure_unfreeze(int is_failure_unfreeze) {
        this.is_failure_unfreeze = is_failure_unfreeze;
    }

    public int getGroup_spec() {
        return group_spec;
    }

    public void setGroup_spec(int group_spec) {
        this.group_spec = group_spec;
    }

    public String getFailure_at() {
        return failure_at;
    }

    public void setFailure_at(String failure_at) {
        this.failure_at = failure_at;
    }

    public int getPrize_status() {
        return prize_status;
    }

    public void setPrize_status(int prize_status) {
        this.prize_status = prize_status;
    }

    public int getGroup_order_id() {
        return group_order_id;
    }

    public void setGroup_order_id(int group_order_id) {
        this.group_order_id = group_order_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public RedEnvelopesGoodsResponBean.Good getGood_info() {
        return good_info;
    }

    public void setGood_info(RedEnvelopesGoodsResponBean.Good good_info) {
        this.good_info = good_info;
    }
}
