/*
 * Serves both as a store summary and as one store row. The same class carries totals such as
 * store_all_earnings and all_earnings_balance, per-store details like name, address, hours and
 * fees, and a list of further MyStoreBean objects. A caller can read the outer object's figures
 * and then walk getList for the individual stores, each of which has the same fields, including
 * its own list. Every accessor reads or writes its field directly, with no copying or conversion.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

public class MyStoreBean {

    private String desc;
    private String store_id;
    private String store_name;

    /**
     * Earnings and balance figures are strings. This class does no number parsing, rounding or
     * summing, so totals are whatever the source supplied.
     */
    private String store_all_earnings;
    private String last_month_earnings;
    private String yesterday_earnings;
    private String all_earnings_balance;
    /**
     * The list is self-referential: its elements are MyStoreBean too, so nesting can go to any
     * depth. The field stays null until setList is called.
     */
    private List<MyStoreBean> list;
    /**
     * Address parts are stored separately with no combined form. A caller wanting a full address
     * joins province, city, district and detail itself and must handle null parts.
     */
    private String province_name;
    private String city_name;
    private String district_name;
    private String address_detail;
    private String fund_fee;
    private String store_head_image_url;
    /**
     * Opening and closing times are independent strings. Nothing checks their format or that start
     * comes before end.
     */
    private String business_hours_start;
    private String business_hours_end;
    private String last_month_water;
    /**
     * claim_at is a raw timestamp string and is not parsed here.
     */
    private String claim_at;
    private String month_fee;
    private String business;
    private String url;
    private String mobile;


    /**
     * is_equity and is_reset are int flags that default to 0. The class places no limit on their
     * values.
     */
    private int is_equity;
    private int is_reset;


    public String getStore_all_earnings() {
        return store_all_earnings;
    }

    public void setStore_all_earnings(String store_all_earnings) {
        this.store_all_earnings = store_all_earnings;
    }

    public String getYesterday_earnings() {
        return yesterday_earnings;
    }

    public void setYesterday_earnings(String yesterday_earnings) {
        this.yesterday_earnings = yesterday_earnings;
    }

    public String getLast_month_earnings() {
        return last_month_earnings;
    }

    public void setLast_month_earnings(String last_month_earnings) {
        this.last_month_earnings = last_month_earnings;
    }

    public String getAll_earnings_balance() {
        return all_earnings_balance;
    }

    public void setAll_earnings_balance(String all_earnings_balance) {
        this.all_earnings_balance = all_earnings_balance;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    /**
     * Hands back the stored list itself, or null when none was set, so callers iterating it should
     * check for null first. Changes made through the returned list show up in this object.
     */
    public List<MyStoreBean> getList() {
        return list;
    }

    /**
     * Keeps the given reference without copying, so later changes to the caller's list are visible
     * here.
     */
    public void setList(List<MyStoreBean> list) {
        this.list = list;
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

    public String getLast_month_water() {
        return last_month_water;
    }

    public void setLast_month_water(String last_month_water) {
        this.last_month_water = last_month_water;
    }

    public String getClaim_at() {
        return claim_at;
    }

    public void setClaim_at(String claim_at) {
        this.claim_at = claim_at;
    }

    public String getMonth_fee() {
        return month_fee;
    }

    public void setMonth_fee(String month_fee) {
        this.month_fee = month_fee;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public int getIs_reset() {
        return is_reset;
    }

    public void setIs_reset(int is_reset) {
        this.is_reset = is_reset;
    }

    public int getIs_equity() {
        return is_equity;
    }

    public void setIs_equity(int is_equity) {
        this.is_equity = is_equity;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }



    public String getFund_fee() {
        return fund_fee;
    }

    public void setFund_fee(String fund_fee) {
        this.fund_fee = fund_fee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

  
}
