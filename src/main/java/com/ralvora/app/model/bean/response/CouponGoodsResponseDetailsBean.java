/*
 * Describes one Taobao or PDD coupon goods, and also serves as one row of a multi-type list.
 * getItemType, from the MultiItemEntity interface of BaseRecyclerViewAdapterHelper, returns
 * item_type, so a multi-item adapter can pick a layout for each row. The class nests itself
 * through good_info and list and carries banners in goods_banner, so one response tree can hold
 * plain goods, grouped goods and banner groups. It is Serializable, so an item can be passed
 * whole, but that throws NotSerializableException if a non-null goods_banner holds elements that
 * are not Serializable.
 */
package com.ralvora.app.model.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Taobao / PDD coupon goods. A home-feed row is one of these too: item_type picks its layout
 * (banner group or goods).
 */
public class CouponGoodsResponseDetailsBean implements MultiItemEntity, Serializable {

    private String id;
    private String goods_id;
    private String goods_sign;
    private String search_id;
    private String list_id;
    /**
     * The code is a String, so checks compare text, and null or an unknown code matches neither
     * platform.
     */
    private String good_type; // 1-淘宝 2-拼多多
    private String user_type;
    private String title;
    private String good_title;
    private String nick;
    private String shop_title;
    private String shop_img_url;
    private String pict_url;
    /**
     * These are two separate image lists, and either may be null; only small_images has a setter,
     * so only it can be replaced on an existing object.
     */
    private List<String> small_images;
    private List<String> image;
    /**
     * Prices and amounts are Strings, so any arithmetic needs parsing first, e.g. "99.00" and "20"
     * to 99.0 and 20.0, and null or empty text must be handled before that.
     */
    private String reserve_price;
    private String price_after_discount;
    /**
     * As a primitive boolean, a missing value reads as false, and the getter follows the isX
     * naming for booleans, which gives isHas_coupon.
     */
    private boolean has_coupon;
    private String coupon_amount;
    private String coupon_start_time;
    private String coupon_end_time;
    /**
     * Both counts default to 0, so a share such as 30 of 100 = 30% must check the total first,
     * because integer division by a zero total throws ArithmeticException.
     */
    private int coupon_total_count;
    private int coupon_remain_count;
    /**
     * These are three separate link strings with getters only, and nothing in this class picks
     * which one to use.
     */
    private String coupon_share_url;
    private String click_url;
    private String url;
    private String volume;
    private String red_envelope_num;
    private String red_envelope_num_unit;
    private String share_red_envelope_num;
    private String sid;
    /**
     * These int flags and the counter default to 0. is_browse, is_follow and item_follow_count
     * have setters and can be changed on the existing object, while is_collect cannot.
     */
    private int is_collect;
    private int is_browse;
    private int is_follow;
    private int item_follow_count;
    private String cover_img;
    private String subhead_title;
    private String subhead_color;
    /**
     * The same type is nested here, so one goods can wrap another; the field is null when absent.
     */
    private CouponGoodsResponseDetailsBean good_info;
    /**
     * Holds the child goods of a grouped row; it is null when absent, so check it before
     * iterating.
     */
    private List<CouponGoodsResponseDetailsBean> list;
    private List<IndexRotation> goods_banner;
    /**
     * Read only through getItemType, it defaults to 0, so every row whose type was never set
     * reports type 0.
     */
    private int item_type;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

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

    public String getList_id() {
        return list_id;
    }

    public String getGood_type() {
        return good_type;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getTitle() {
        return title;
    }

    public String getGood_title() {
        return good_title;
    }

    public void setGood_title(String good_title) {
        this.good_title = good_title;
    }

    public String getNick() {
        return nick;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShop_img_url() {
        return shop_img_url;
    }

    public String getPict_url() {
        return pict_url;
    }

    public List<String> getSmall_images() {
        return small_images;
    }

    public void setSmall_images(List<String> small_images) {
        this.small_images = small_images;
    }

    public List<String> getImage() {
        return image;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getPrice_after_discount() {
        return price_after_discount;
    }

    public boolean isHas_coupon() {
        return has_coupon;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public int getCoupon_total_count() {
        return coupon_total_count;
    }

    public int getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_share_url() {
        return coupon_share_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getUrl() {
        return url;
    }

    public String getVolume() {
        return volume;
    }

    public String getRed_envelope_num() {
        return red_envelope_num;
    }

    public String getRed_envelope_num_unit() {
        return red_envelope_num_unit;
    }

    public String getShare_red_envelope_num() {
        return share_red_envelope_num;
    }

    public void setShare_red_envelope_num(String share_red_envelope_num) {
        this.share_red_envelope_num = share_red_envelope_num;
    }

    public String getSid() {
        return sid;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_browse() {
        return is_browse;
    }

    public void setIs_browse(int is_browse) {
        this.is_browse = is_browse;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getItem_follow_count() {
        return item_follow_count;
    }

    public void setItem_follow_count(int item_follow_count) {
        this.item_follow_count = item_follow_count;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getSubhead_title() {
        return subhead_title;
    }

    public String getSubhead_color() {
        return subhead_color;
    }

    public CouponGoodsResponseDetailsBean getGood_info() {
        return good_info;
    }

    public List<CouponGoodsResponseDetailsBean> getList() {
        return list;
    }

    public List<IndexRotation> getGoods_banner() {
        return goods_banner;
    }

    public void setGoods_banner(List<IndexRotation> goods_banner) {
        this.goods_banner = goods_banner;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    /**
     * Returns item_type unchanged as the view type that the multi-item adapter uses to lay out the
     * row.
     */
    @Override
    public int getItemType() {
        return item_type;
    }
}
