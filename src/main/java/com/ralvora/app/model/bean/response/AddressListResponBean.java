/*
 * Describes one delivery address: receiver, phone, province, city and district, the area and
 * detail lines, the default flag and coordinates. It implements Serializable, so an instance can
 * be passed whole wherever Java serialization is used. address_id has only a getter, and latitude
 * and longitude have only setters, so this class never changes the id and never reads back the
 * coordinates.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;

/**
 * One delivery address of the member.
 */
public class AddressListResponBean implements Serializable {

    /**
     * As a primitive int, the id reads 0 when no value was filled in.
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
     * The flag is a String, so a test must compare text; for example "1".equals(getIs_default())
     * is false for null as well as for "0".
     */
    private String is_default; // 1-默认地址 0-否
    /**
     * The coordinates are Strings with setters only, and nothing here parses or reads them.
     */
    private String latitude;
    private String longitude;

    public int getAddress_id() {
        return address_id;
    }

    public String getAddress_receiver() {
        return address_receiver;
    }

    public void setAddress_receiver(String address_receiver) {
        this.address_receiver = address_receiver;
    }

    public String getAddress_mobile() {
        return address_mobile;
    }

    public void setAddress_mobile(String address_mobile) {
        this.address_mobile = address_mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress_area_detail() {
        return address_area_detail;
    }

    public void setAddress_area_detail(String address_area_detail) {
        this.address_area_detail = address_area_detail;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
