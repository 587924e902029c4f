/*
 * Holds the full profile of one store: identity, owner and contact details, region codes and
 * names, category, opening hours, image references and two earnings figures. Unlike MyStoreBean it
 * carries no nested list, and it keeps each region both as a code and as a name. Every accessor is
 * a direct field read or write, so nothing is validated, derived or defaulted beyond null.
 */
package com.ralvora.app.model.bean.response;

public class MyStoreDetailsBean {

    private String store_id;
    private String store_name;
    /**
     * Region codes are kept apart from the region names further down, and setting a code does not
     * update its name. Anyone editing one must also set the other to keep them matching.
     */
    private String province_code;
    private String city_code;
    private String district_code;
    private String address_detail;
    /**
     * The owner name and mobile number are plain strings with no format check.
     */
    private String owners_name;
    /**
     * The rate is held as a string with no parsing. Callers convert it before any calculation and
     * must handle null or non-numeric text.
     */
    private String f_red_rate;
    private String mobile;
    /**
     * Image fields hold strings only; this class does not load, check or resolve them.
     */
    private String business_qualification_image;
    private String store_image;
    /**
     * created_at is a raw timestamp string and is not parsed or compared here.
     */
    private String created_at;
    private String store_head_image_url;
    /**
     * Start and end times are separate strings, with no format check and no rule that start comes
     * before end.
     */
    private String business_hours_start;
    private String business_hours_end;
    private String business;
    private String province_name;
    private String city_name;
    private String district_name;
    /**
     * category_name is a name only; the class carries no category code alongside it.
     */
    private String category_name;
    /**
     * Earnings totals are strings exactly as supplied, so summing or comparing them needs parsing
     * by the caller.
     */
    private String store_all_earnings;
    private String last_month_earnings;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }



    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_head_image_url() {
        return store_head_image_url;
    }

    public void setStore_head_image_url(String store_head_image_url) {
        this.store_head_image_url = store_head_image_url;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getBusiness_hours_start() {
        return business_hours_start;
    }

    public void setBusiness_hours_start(String business_hours_start) {
        this.business_hours_start = business_hours_start;
    }

    public String getBusiness_hours_end() {
        return business_hours_end;
    }

    public void setBusiness_hours_end(String business_hours_end) {
        this.business_hours_end = business_hours_end;
    }

    public String getProvince_code() {
        return province_code;
    }

    /**
     * Assigns only the code; the matching province_name stays as it was.
     */
    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getOwners_name() {
        return owners_name;
    }

    public void setOwners_name(String owners_name) {
        this.owners_name = owners_name;
    }

    public String getF_red_rate() {
        return f_red_rate;
    }

    public void setF_red_rate(String f_red_rate) {
        this.f_red_rate = f_red_rate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusiness_qualification_image() {
        return business_qualification_image;
    }

    public void setBusiness_qualification_image(String business_qualification_image) {
        this.business_qualification_image = business_qualification_image;
    }

    public String getStore_image() {
        return store_image;
    }

    public void setStore_image(String store_image) {
        this.store_image = store_image;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getStore_all_earnings() {
        return store_all_earnings;
    }

    public void setStore_all_earnings(String store_all_earnings) {
        this.store_all_earnings = store_all_earnings;
    }

    public String getLast_month_earnings() {
        return last_month_earnings;
    }

    public void setLast_month_earnings(String last_month_earnings) {
        this.last_month_earnings = last_month_earnings;
    }
}
