/*
 * Holds a telephone charge order: the target mobile, the amount, the payment method, the payment
 * type and type_of, which picks one of the two order kinds noted on that field. All are Strings,
 * so the amount and the type_of code are sent as text, for example "0" rather than 0.
 */
package com.ralvora.app.model.bean.request;

public class TelephoneChargesRequestBean {

    /**
     * mobile : ramdon
     * pay_fee : 1
     * pay_method : ramdon
     * pay_type : "ramdon"
     */

    private String mobile;
    private String pay_fee;
    /**
     * pay_method and pay_type are separate fields, and nothing here checks that they fit together.
     */
    private String pay_method;
    private String pay_type;
    /**
     * 0-普通充话费订单  1-网上营业厅订单
     */
    private String type_of;

    public String getType_of() {
        return type_of;
    }

    public void setType_of(String type_of) {
        this.type_of = type_of;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}
