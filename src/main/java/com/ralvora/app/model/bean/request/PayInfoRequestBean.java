/*
 * Holds the values sent with a payment call: the payment method, order id and payment password,
 * plus an order's goods, spec, quantity, address and remark, and two ids for a third-party good
 * chosen through good_type. Every value is a String, so numeric ids and counts such as
 * purchase_count are sent as text and any parsing happens elsewhere. Each getter returns only what
 * its setter last stored, or null if it was never called. No method checks or links fields, so the
 * caller decides which ones a given good_type needs.
 */
package com.ralvora.app.model.bean.request;

public class PayInfoRequestBean {

    /**
     * pay_method : balance
     * order_id : 2
     * pay_password : ramdon
     */

    private String pay_method;
    private String order_id;
    private String pay_password;

    //good_type  1: 抵用券 2三方  3：拼团

    private String good_type;

    public String getGood_type() {
        return good_type;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    /**
     * These accessors come before the fields they use are declared; Java allows that, so field
     * order in the class does not affect them.
     */
    public String getThree_good_id() {
        return three_good_id;
    }

    public void setThree_good_id(String three_good_id) {
        this.three_good_id = three_good_id;
    }

    public String getThree_spec_id() {
        return three_spec_id;
    }

    public void setThree_spec_id(String three_spec_id) {
        this.three_spec_id = three_spec_id;
    }

    /*三方商品id*/
    private String three_good_id;
    /*三方商品规格id*/
    private String three_spec_id;

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    private String good_id;
    private String spec_id;
    /**
     * The quantity is also text; nothing here rejects zero, negative or non-numeric counts.
     */
    private String purchase_count;
    private String address_id;
    /**
     * 订单备注
     */
    private String order_remark;

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getPurchase_count() {
        return purchase_count;
    }

    public void setPurchase_count(String purchase_count) {
        this.purchase_count = purchase_count;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }
}
