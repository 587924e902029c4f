/*
 * Gathers the inputs of a goods purchase: goods and spec ids, a delivery address, a quantity, a
 * pay password, an order remark and a red id. Every field is a String stored as given, so the
 * quantity is text and no range or format check is made.
 */
package com.ralvora.app.model.bean.request;

public class GooddetailsRequestBean {

    /**
     * 商品id
     */
    private String goods_id;

    /**
     * 规格id
     */
    private String spec_id;

    /**
     * 地址id
     */
    private String address_id;
    /**
     * 购买数量
     */
    private String purchase_count;

    /**
     * 支付密码
     */
    private String password;

    /**
     * 订单备注
     */
    private String order_remark;

    /**
     * 红包订单id
     */
    private String red_id;

    /**
     * red_id is optional here. If never set it stays null, which is distinct from an empty string.
     */
    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }



    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getPurchase_count() {
        return purchase_count;
    }

    public void setPurchase_count(String purchase_count) {
        this.purchase_count = purchase_count;
    }

    /**
     * Returns exactly the String last passed to setPassword, with no trimming or change.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }
}
