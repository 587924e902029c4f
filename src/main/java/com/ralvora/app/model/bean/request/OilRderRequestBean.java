/*
 * Pairs an oil order id with an order image value. Both are Strings stored and returned unchanged,
 * so the image is passed as whatever text the caller built.
 */
package com.ralvora.app.model.bean.request;

public class OilRderRequestBean {
    private String oil_order_id;
    private String order_image;

    public String getOrder_image() {
        return order_image;
    }

    public void setOrder_image(String order_image) {
        this.order_image = order_image;
    }

    public String getOil_order_id() {
        return oil_order_id;
    }

    public void setOil_order_id(String oil_order_id) {
        this.oil_order_id = oil_order_id;
    }
}
