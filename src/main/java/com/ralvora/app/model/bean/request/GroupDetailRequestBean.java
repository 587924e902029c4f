/*
 * Write-only body naming a group order by both order_id and group_order_id, each set separately by
 * the caller.
 */
package com.ralvora.app.model.bean.request;

/**
 * Detail query of a group order.
 */
public class GroupDetailRequestBean {

    private String order_id;
    private String group_order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setGroup_order_id(String group_order_id) {
        this.group_order_id = group_order_id;
    }
}
