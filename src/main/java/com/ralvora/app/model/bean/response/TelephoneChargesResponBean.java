/*
 * Holds one mutable record of balance, mobile and charge data, with a getter and setter per field
 * and no other logic. The list field holds more instances of the same class, so one object can
 * carry a page of entries, each with its own isSelected flag.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

public class TelephoneChargesResponBean {

    private String balance;
    /**
     * Starts false. It is read through isSelected() and written through setSelected(), so
     * bean-style property naming sees it as "selected" rather than "isSelected".
     */
    private boolean isSelected;
    private String mobile;
    private String mobile_home_location;
    /**
     * Both int fields read 0 when never set, unlike the String fields, which stay null.
     */
    private int weike_huafei_recharge_type;
    private int is_mobile_home_location;
    private List<TelephoneChargesResponBean> list;
    private String huafei_fee;
    private String red_envelope_num;
    private String desc;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile_home_location() {
        return mobile_home_location;
    }

    public void setMobile_home_location(String mobile_home_location) {
        this.mobile_home_location = mobile_home_location;
    }

    public int getWeike_huafei_recharge_type() {
        return weike_huafei_recharge_type;
    }

    public void setWeike_huafei_recharge_type(int weike_huafei_recharge_type) {
        this.weike_huafei_recharge_type = weike_huafei_recharge_type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIs_mobile_home_location() {
        return is_mobile_home_location;
    }

    public void setIs_mobile_home_location(int is_mobile_home_location) {
        this.is_mobile_home_location = is_mobile_home_location;
    }

    /**
     * Returns the stored list reference, or null when unset. Edits through it change this bean.
     */
    public List<TelephoneChargesResponBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference, not a copy, so later changes by the caller are visible
     * here.
     */
    public void setList(List<TelephoneChargesResponBean> list) {
        this.list = list;
    }

    public String getHuafei_fee() {
        return huafei_fee;
    }

    public void setHuafei_fee(String huafei_fee) {
        this.huafei_fee = huafei_fee;
    }

    public String getRed_envelope_num() {
        return red_envelope_num;
    }

    public void setRed_envelope_num(String red_envelope_num) {
        this.red_envelope_num = red_envelope_num;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
