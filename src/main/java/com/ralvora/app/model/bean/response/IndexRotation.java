/*
 * Describes one banner, capsule or ad item on the home page. It extends the XBanner library's
 * SimpleBannerInfo so it can be passed straight to a banner view, which calls getXBannerUrl to
 * learn what to load. Everything else is plain stored data with getters and setters, and the class
 * also exposes four shared string values for callers.
 */
package com.ralvora.app.model.bean.response;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * Description:轮播数据结构
 */
public class IndexRotation extends SimpleBannerInfo implements Serializable {
    /**
     * These are public static but not final, so they are not compile-time constants. They cannot
     * serve as switch case labels, and any code can reassign them for the whole process.
     */
    public static String GOOD = "good";
    public static String H5 = "h5";
    public static String CATEGORY = "category";
    public static String NONE = "none";

    private String image_url;
    private String target_type;// 跳转类型
    private String target_address;// 跳转地址
    private String bg_color;
    private String three_good_id;
    private int good_type;
    private int is_auth;
    private String banner_id;
    private String banner_title;
    private String banner_desc; // 描述
    /**
     * failure_at is kept as the raw string. Nothing here parses it or drops the item once that
     * time has passed.
     */
    private String failure_at; // 失效时间
    /**
     * pop_number is a primitive int, so it reads 0 when never set.
     */
    private int pop_number; // 弹窗次数

    public int getPop_number() {
        return pop_number;
    }

    public void setPop_number(int pop_number) {
        this.pop_number = pop_number;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getGood_type() {
        return good_type;
    }

    public void setGood_type(int good_type) {
        this.good_type = good_type;
    }

    public String getThree_good_id() {
        return three_good_id;
    }

    public void setThree_good_id(String three_good_id) {
        this.three_good_id = three_good_id;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget_address() {
        return target_address;
    }

    public void setTarget_address(String target_address) {
        this.target_address = target_address;
    }

    public String getFailure_at() {
        return failure_at;
    }

    public void setFailure_at(String failure_at) {
        this.failure_at = failure_at;
    }

    /**
     * Hands XBanner the image_url string as what to load, so a null image_url gives the banner
     * null.
     */
    @Override
    public Object getXBannerUrl() {
        return image_url;
    }
}
