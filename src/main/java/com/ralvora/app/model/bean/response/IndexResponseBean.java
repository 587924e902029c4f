/*
 * The top-level home page payload that ties the other beans together. Banner and ad rows use
 * IndexRotation, category rows use IndexCategoryResponseBean, the new-user and hot-recommend
 * blocks reuse IndexMixedResponseBean.IndexMixed directly, and hybrid_template nests a whole
 * IndexMixedResponseBean. Reaching a deep value, such as hybrid_template's flash-sale time, goes
 * through several references, and any of them is null when the payload left it out.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class IndexResponseBean implements Serializable {
    private String red_envelope;
    /**
     * category and index_category share one element type but are separate lists, so setting one
     * leaves the other untouched.
     */
    private List<IndexCategoryResponseBean> category;

    private IndexMixedResponseBean.IndexMixed new_people; //新人专享数据
    private IndexMixedResponseBean.IndexMixed hot_recommend; // 热门推荐
    /**
     * banner_list, banner_index and capsule_index_one all hold IndexRotation, which an XBanner
     * view can render directly through getXBannerUrl.
     */
    private List<IndexRotation> banner_list; //轮播
    private List<IndexRotation> banner_index; //轮播下一排
    private List<IndexRotation> capsule_index_one; // 胶囊栏目一
    private List<IndexCategoryResponseBean> index_category; // 频道区
    private IndexMixedResponseBean hybrid_template; // 混合版块
    /**
     * pop_ads and suspen_ads are single IndexRotation objects rather than lists, so at most one of
     * each is held.
     */
    private IndexRotation pop_ads; // 弹窗广告
    private IndexRotation suspen_ads; // 悬浮广告

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public List<IndexCategoryResponseBean> getCategory() {
        return category;
    }

    public void setCategory(List<IndexCategoryResponseBean> category) {
        this.category = category;
    }

    public IndexMixedResponseBean.IndexMixed getNew_people() {
        return new_people;
    }

    public void setNew_people(IndexMixedResponseBean.IndexMixed new_people) {
        this.new_people = new_people;
    }

    public IndexMixedResponseBean.IndexMixed getHot_recommend() {
        return hot_recommend;
    }

    public void setHot_recommend(IndexMixedResponseBean.IndexMixed hot_recommend) {
        this.hot_recommend = hot_recommend;
    }

    public List<IndexRotation> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<IndexRotation> banner_list) {
        this.banner_list = banner_list;
    }

    public List<IndexRotation> getBanner_index() {
        return banner_index;
    }

    public void setBanner_index(List<IndexRotation> banner_index) {
        this.banner_index = banner_index;
    }

    public List<IndexRotation> getCapsule_index_one() {
        return capsule_index_one;
    }

    public void setCapsule_index_one(List<IndexRotation> capsule_index_one) {
        this.capsule_index_one = capsule_index_one;
    }

    public List<IndexCategoryResponseBean> getIndex_category() {
        return index_category;
    }

    public void setIndex_category(List<IndexCategoryResponseBean> index_category) {
        this.index_category = index_category;
    }

    public IndexMixedResponseBean getHybrid_template() {
        return hybrid_template;
    }

    public void setHybrid_template(IndexMixedResponseBean hybrid_template) {
        this.hybrid_template = hybrid_template;
    }

    public IndexRotation getPop_ads() {
        return pop_ads;
    }

    public void setPop_ads(IndexRotation pop_ads) {
        this.pop_ads = pop_ads;
    }

    public IndexRotation getSuspen_ads() {
        return suspen_ads;
    }

    public void setSuspen_ads(IndexRotation suspen_ads) {
        this.suspen_ads = suspen_ads;
    }
}
