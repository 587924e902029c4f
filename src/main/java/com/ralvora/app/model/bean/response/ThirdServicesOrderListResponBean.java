/*
 * Holds one order row, storing each value exactly as set through a getter and setter per field,
 * with no checks or conversions. Identifiers and states are ints, while order numbers, amounts,
 * phone numbers and text are Strings, so a missing int reads as 0 and a missing String as null.
 * Two identifier pairs sit side by side: oil_order_id with oil_order_no, and order_id with
 * order_no. Which pair a given row fills is not decided in this class.
 */
package com.ralvora.app.model.bean.response;

public class ThirdServicesOrderListResponBean {
    /**
     * auth_status and status are separate ints. Both default to 0, so a 0 also means the value was
     * never set.
     */
    private int auth_status;
    private int oil_order_id;
    /**
     * Independent of oil_order_id. Setting one leaves the other at its default of 0.
     */
    private int order_id;
    private String oil_order_no;
    private String mobile;
    private String created_at;
    /**
     * order_image and images_url are held separately as plain Strings. Nothing here derives one
     * from the other.
     */
    private String order_image;
    private String remark;
    private String red_number;
    private String t_desc;
    private String images_url;
    /**
     * weike_money and red_envelope are Strings, so callers must parse them and handle null before
     * doing any arithmetic.
     */
    private String weike_money;
    private String weike_mobile;
    private String order_no;
    private String red_envelope;
    private int status;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOil_order_id() {
        return oil_order_id;
    }

    public void setOil_order_id(int oil_order_id) {
        this.oil_order_id = oil_order_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOil_order_no() {
        return oil_order_no;
    }

    public void setOil_order_no(String oil_order_no) {
        this.oil_order_no = oil_order_no;
    }

    public String getOrder_image() {
        return order_image;
    }

    public void setOrder_image(String order_image) {
        this.order_image = order_image;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRed_number() {
        return red_number;
    }

    public void setRed_number(String red_number) {
        this.red_number = red_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getWeike_mobile() {
        return weike_mobile;
    }

    public void setWeike_mobile(String weike_mobile) {
        this.weike_mobile = weike_mobile;
    }

    public String getWeike_money() {
        return weike_money;
    }

    public void setWeike_money(String weike_money) {
        this.weike_money = weike_money;
    }

    public String getImages_url() {
        return images_url;
    }

    public void setImages_url(String images_url) {
        this.images_url = images_url;
    }

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public String getT_desc() {
        return t_desc;
    }

    public void setT_desc(String t_desc) {
        this.t_desc = t_desc;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int without checking its range. The class defines no set of allowed status
     * values.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
