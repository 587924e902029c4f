/*
 * Write-only request body for saving an address. The caller fills the setters, and the object is
 * sent as it is: province, city and district as separate text, followed by the area and street
 * detail.
 */
package com.ralvora.app.model.bean.request;

/**
 * Address add / edit request; address_id is set only when editing.
 */
public class AddressRequestBean {

    /**
     * A primitive int, so an unset id goes out as 0 rather than being left out.
     */
    private int address_id;
    private String address_receiver;
    private String address_mobile;
    private String province;
    private String city;
    private String district;
    private String address_area_detail;
    private String address_detail;
    /**
     * Text rather than a boolean: pass "1" or "0".
     */
    private String is_default; // 1-默认地址 0-否

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setAddress_receiver(String address_receiver) {
        this.address_receiver = address_receiver;
    }

    public void setAddress_mobile(String address_mobile) {
        this.address_mobile = address_mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress_area_detail(String address_area_detail) {
        this.address_area_detail = address_area_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
