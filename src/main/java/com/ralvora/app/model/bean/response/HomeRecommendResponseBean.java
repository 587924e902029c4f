/*
 * Describes a home recommendation block that nests itself. banner_left and banner_right hold
 * further instances used as banner entries with image_url, target_type and target_address.
 * good_list is one more instance whose list carries CouponGoodsResponseDetailsBean goods. All
 * methods just store and return values.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

public class HomeRecommendResponseBean {

    private List<CouponGoodsResponseDetailsBean> list;

    private String title;
    /**
     * Int that reads as 0 when unset, so a type of 0 and a missing type look the same.
     */
    private int type;

    private String image_url;
    private String target_type;
    private String target_address;
    private String list_id;
    private int  is_auth;
    /**
     * Its getter is isIs_default: the boolean is prefix followed by the capitalized field name.
     */
    private boolean is_default;


    /**
     * A single nested instance, not a list; its own list field holds the goods.
     */
    private HomeRecommendResponseBean good_list;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    /**
     * Declared mid-class; each banner entry is this same type, and both lists are null until set.
     */
    private List<HomeRecommendResponseBean> banner_left;
    private List<HomeRecommendResponseBean> banner_right;

    public List<HomeRecommendResponseBean> getBanner_left() {
        return banner_left;
    }

    public void setBanner_left(List<HomeRecommendResponseBean> banner_left) {
        this.banner_left = banner_left;
    }

    public List<HomeRecommendResponseBean> getBanner_right() {
        return banner_right;
    }

    public void setBanner_right(List<HomeRecommendResponseBean> banner_right) {
        this.banner_right = banner_right;
    }

    public HomeRecommendResponseBean getGood_list() {
        return good_list;
    }

    public void setGood_list(HomeRecommendResponseBean good_list) {
        this.good_list = good_list;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public List<CouponGoodsResponseDetailsBean> getList() {
        return list;
    }

    public void setList(List<CouponGoodsResponseDetailsBean> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

}
