/*
 * Write-only body holding only the order_id, as text.
 */
package com.ralvora.app.model.bean.request;

/**
 * Logistics query of one order.
 */
public class ExpressInfoRequestBean {

    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
