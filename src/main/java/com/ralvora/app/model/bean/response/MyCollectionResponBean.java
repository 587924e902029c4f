/*
 * Holds one saved goods entry for display and selection: item text and image, prices and coupon
 * values as strings, link fields, and a few int and boolean flags. Every getter and setter reads
 * or writes its field directly, with no conversion. Callers therefore parse price strings
 * themselves and see null for any field never set.
 */
package com.ralvora.app.model.bean.response;

public class MyCollectionResponBean {

    private String id;
    private String mid;
    private String item_title;
    private String item_img;
    private String conllect_type;
    /**
     * Prices are strings, not numbers, so comparing them or doing arithmetic needs parsing by the
     * caller. Null or non-numeric text reaches them unchanged.
     */
    private String good_price;
    private String created_at;
    private String url;
    private String reserve_price;

    /**
     * has_coupon is set on its own. Nothing here derives it from coupon_amount, so the two can
     * disagree.
     */
    private boolean has_coupon;


    private String coupon_amount;
    private String price_after_discount;
    private String red_envelope_num;
    private String coupon_share_url;
    private String click_url;
    private String order_type;
    /**
     * The field is named isSelected, but its accessors are isSelected() and setSelected(), the
     * bean pattern for a boolean property called selected. A mapper that works by accessor name
     * sees "selected"; one that works by field name sees "isSelected".
     */
    private boolean isSelected;
    /**
     * good_type, user_type, is_browse and is_failure are ints that default to 0 when never set. As
     * a result, 0 cannot be told apart from an absent value.
     */
    private int good_type;
    private String search_id;

    private String goods_id;
    private int user_type;
    private int is_browse;
    private String red_envelope_num_unit;

    private String goods_sign;

    /**
     * Like is_browse, is_failure is an int flag with no enforced range, so callers decide which
     * values count as true.
     */
    private int is_failure;

    public boolean isHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(boolean has_coupon) {
        this.has_coupon = has_coupon;
    }

   /**
    * Returns goods_sign exactly as stored; nothing pairs it with goods_id or search_id.
    */
   public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }




    public String getRed_envelope_num_unit() {
        return red_envelope_num_unit;
    }

    public void setRed_envelope_num_unit(String red_envelope_num_unit) {
        this.red_envelope_num_unit = red_envelope_num_unit;
    }

    public int getIs_browse() {
        return is_browse;
    }

    public void setIs_browse(int is_browse) {
        this.is_browse = is_browse;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCoupon_share_url() {
        return coupon_share_url;
    }

    public void setCoupon_share_url(String coupon_share_url) {
        this.coupon_share_url = coupon_share_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getPrice_after_discount() {
        return price_after_discount;
    }

    public void setPrice_after_discount(String price_after_discount) {
        this.price_after_discount = price_after_discount;
    }

    public String getRed_envelope_num() {
        return red_envelope_num;
    }

    public void setRed_envelope_num(String red_envelope_num) {
        this.red_envelope_num = red_envelope_num;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Writes only the selection flag, so toggling selection never alters the stored item data.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getGood_type() {
        return good_type;
    }

    public void setGood_type(int good_type) {
        this.good_type = good_type;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getItem_img() {
        return item_img;
    }

    public void setItem_img(String item_img) {
        this.item_img = item_img;
    }

    public String getConllect_type() {
        return conllect_type;
    }

    public void setConllect_type(String conllect_type) {
        this.conllect_type = conllect_type;
    }

    public String getGood_price() {
        return good_price;
    }

    public void setGood_price(String good_price) {
        this.good_price = good_price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIs_failure() {
        return is_failure;
    }

    public void setIs_failure(int is_failure) {
        this.is_failure = is_failure;
    }
}
