/*
 * Carries the filters of a paged group order list: order, goods, source and status filters, a
 * free-text q value, and paging by page number, cursor id and type. Some fields are declared among
 * the accessors rather than at the top. Each still has one getter and one setter that store and
 * return it unchanged.
 */
package com.ralvora.app.model.bean.request;

public class GroupOrderListRequestBean {
    private int cursor_id;
    private String order_type;

    private String good_type;

    public String getGood_type() {
        return good_type;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    /**
     * q is stored as given, so an empty string and null stay distinct.
     */
    private String q;

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

    private String order_source;

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    /**
     * group_status is an int that defaults to 0, while status is a String that defaults to null.
     * The two can carry different values, and nothing here ties them together.
     */
    private int group_status;

    /**
     * 状态
     */
    private String order_status;

    /**
     * 页码
     */
    private int page;

    /**
     * 滚页
     */
    private String type;

    /**
     * 拼团状态
     */
    private String status;


    public int getGroup_status() {
        return group_status;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
