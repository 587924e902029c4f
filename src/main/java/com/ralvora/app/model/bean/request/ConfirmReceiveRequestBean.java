/*
 * Write-only body shared by several order actions: order_id names the order, and good_type is sent
 * alongside it.
 */
package com.ralvora.app.model.bean.request;

/**
 * Order operations (confirm receipt, delete, cancel, search) that name an order.
 */
public class ConfirmReceiveRequestBean {

    private String order_id;
    private String good_type;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }
}
