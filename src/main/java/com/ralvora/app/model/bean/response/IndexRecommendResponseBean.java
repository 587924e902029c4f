/*
 * Describes one recommended-goods entry on the home page, and the same type is reused for nested
 * entries. Three single-good slots and a child list all point back to IndexRecommendResponseBean,
 * so one response can form a tree of any depth. The class implements the
 * BaseRecyclerViewAdapterHelper MultiItemEntity contract: a multi-type adapter asks getItemType
 * for each entry's view type and gets good_type back. Everything else is stored as given. Prices,
 * rates and counts are held as strings that callers must parse before doing arithmetic. Unset
 * references stay null and int fields start at zero.
 */
package com.ralvora.app.model.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Description:首页推荐商品数据结构
 */
public class IndexRecommendResponseBean implements MultiItemEntity {
    /**
     * The rate and count fields stay strings, so an empty or non-numeric value passes through
     * untouched and only fails where a caller parses it.
     */
    private String head_balance_rate;
    private String lose_balance_rate;
    private String win_bonus_bean_rate;
    private String good_group_life_cycle;
    private String act_id;
    private String d_label;
    private String three_good_id;
    /**
     * Each nested child carries its own good_type, so an adapter given a child uses the child's
     * value, not the parent's. Nothing bounds how deep these self-typed references nest.
     */
    private IndexRecommendResponseBean water_good;
    private IndexRecommendResponseBean group_good;
    private IndexRecommendResponseBean market_activity_good;
    /**
     * good_type is the value getItemType reports. As a primitive it reads 0 when never set, so an
     * entry without a type reports view type 0.
     */
    private int good_type;
    /**
     * The child entries. The getter returns this same list, not a copy.
     */
    private List<IndexRecommendResponseBean> list;
    private int purchase_method;
    private String good_main_media_url;
    private String sale_volume;
    /**
     * good_price, min_spec_price and good_original_price are kept apart. This class never compares
     * or chooses between them, so which one to show is up to the caller.
     */
    private String good_price;
    private String min_spec_price;
    private String good_group_spec;
    private String good_title;
    /**
     * good_id is an int while three_good_id and act_id are strings, so the ids are compared
     * differently: == for good_id and equals for the strings.
     */
    private int good_id;

    private String win_integral_value;
    private String win_water_drop_rate;
    private String win_water_drop_worth;
    private String win_bonus_bean_count;
    /**
     * sale_volume and false_sale_volume are separate strings, and nothing here picks one over the
     * other.
     */
    private String false_sale_volume;

    private String good_original_price;
    /**
     * is_new is a primitive, so it reads 0 when the payload leaves it out.
     */
    private int is_new;

    public String getHead_balance_rate() {
        return head_balance_rate;
    }

    public void setHead_balance_rate(String head_balance_rate) {
        this.head_balance_rate = head_balance_rate;
    }

    public String getGood_original_price() {
        return good_original_price;
    }

    public void setGood_original_price(String good_original_price) {
        this.good_original_price = good_original_price;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getWin_integral_value() {
        return win_integral_value;
    }

    public void setWin_integral_value(String win_integral_value) {
        this.win_integral_value = win_integral_value;
    }

    public String getWin_water_drop_worth() {
        return win_water_drop_worth;
    }

    public void setWin_water_drop_worth(String win_water_drop_worth) {
        this.win_water_drop_worth = win_water_drop_worth;
    }

    public String getWin_bonus_bean_count() {
        return win_bonus_bean_count;
    }

    public void setWin_bonus_bean_count(String win_bonus_bean_count) {
        this.win_bonus_bean_count = win_bonus_bean_count;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public String getGood_title() {
        return good_title;
    }

    public void setGood_title(String good_title) {
        this.good_title = good_title;
    }

    public String getGood_group_spec() {
        return good_group_spec;
    }

    public void setGood_group_spec(String good_group_spec) {
        this.good_group_spec = good_group_spec;
    }

    public String getMin_spec_price() {
        return min_spec_price;
    }

    public void setMin_spec_price(String min_spec_price) {
        this.min_spec_price = min_spec_price;
    }

    public String getGood_price() {
        return good_price;
    }

    public void setGood_price(String good_price) {
        this.good_price = good_price;
    }

    public String getSale_volume() {
        return sale_volume;
    }

    public void setSale_volume(String sale_volume) {
        this.sale_volume = sale_volume;
    }

    public String getGood_main_media_url() {
        return good_main_media_url;
    }

    public void setGood_main_media_url(String good_main_media_url) {
        this.good_main_media_url = good_main_media_url;
    }

    public int getPurchase_method() {
        return purchase_method;
    }

    public void setPurchase_method(int purchase_method) {
        this.purchase_method = purchase_method;
    }

    public List<IndexRecommendResponseBean> getList() {
        return list;
    }

    public void setList(List<IndexRecommendResponseBean> list) {
        this.list = list;
    }

    public int getGood_type() {
        return good_type;
    }

    public void setGood_type(int good_type) {
        this.good_type = good_type;
    }

    public IndexRecommendResponseBean getMarket_activity_good() {
        return market_activity_good;
    }

    public void setMarket_activity_good(IndexRecommendResponseBean market_activity_good) {
        this.market_activity_good = market_activity_good;
    }

    public IndexRecommendResponseBean getGroup_good() {
        return group_good;
    }

    public void setGroup_good(IndexRecommendResponseBean group_good) {
        this.group_good = group_good;
    }

    public IndexRecommendResponseBean getWater_good() {
        return water_good;
    }

    public void setWater_good(IndexRecommendResponseBean water_good) {
        this.water_good = water_good;
    }

    public String getThree_good_id() {
        return three_good_id;
    }

    public void setThree_good_id(String three_good_id) {
        this.three_good_id = three_good_id;
    }

    public String getD_label() {
        return d_label;
    }

    public void setD_label(String d_label) {
        this.d_label = d_label;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getGood_group_life_cycle() {
        return good_group_life_cycle;
    }

    public void setGood_group_life_cycle(String good_group_life_cycle) {
        this.good_group_life_cycle = good_group_life_cycle;
    }

    public String getWin_bonus_bean_rate() {
        return win_bonus_bean_rate;
    }

    public void setWin_bonus_bean_rate(String win_bonus_bean_rate) {
        this.win_bonus_bean_rate = win_bonus_bean_rate;
    }

    public String getLose_balance_rate() {
        return lose_balance_rate;
    }

    public void setLose_balance_rate(String lose_balance_rate) {
        this.lose_balance_rate = lose_balance_rate;
    }

    public String getWin_water_drop_rate() {
        return win_water_drop_rate;
    }

    public void setWin_water_drop_rate(String win_water_drop_rate) {
        this.win_water_drop_rate = win_water_drop_rate;
    }

    public String getFalse_sale_volume() {
        return false_sale_volume;
    }

    public void setFalse_sale_volume(String false_sale_volume) {
        this.false_sale_volume = false_sale_volume;
    }

    /**
     * Returns good_type unchanged, so changing good_type after the entry reaches an adapter
     * changes the layout chosen on the next bind. For example, an entry with good_type 2 reports
     * item type 2, while its water_good child with good_type 0 reports 0.
     */
    @Override
    public int getItemType() {
        return good_type;
    }
}
