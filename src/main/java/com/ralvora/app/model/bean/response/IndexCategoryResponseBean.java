/*
 * Represents a category entry that can nest into a tree: children and list both hold further
 * IndexCategoryResponseBean instances, and category_banner holds IndexRotation items. It
 * implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library. That library's
 * multi-type adapters call getItemType to choose the view for each item, so one list can mix rows
 * of different kinds. Being Serializable, it carries its nested children along when serialized.
 */
package com.ralvora.app.model.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class IndexCategoryResponseBean  implements MultiItemEntity, Serializable {
    /**
     * Int, not boolean; it reads as 0 when unset.
     */
    private int isSelect;
    private String category_id;
    private int is_auth;
    private int good_type;
    private String three_good_id;
    private String category_icon_url;
    private String category_title;
    private String target_type;
    private String target_address;
    /**
     * The level is held as a String, not a number.
     */
    private String level;


    /**
     * Set through setItemType before the item is shown; if left unset it is 0, so the item reports
     * type 0 to the adapter.
     */
    private int itemType;

    /**
     * children and list share one element type; the class itself does not say which one a given
     * level fills.
     */
    private List<IndexCategoryResponseBean> children;

    private List<IndexCategoryResponseBean> list;

    private List<IndexRotation> category_banner;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<IndexRotation> getCategory_banner() {
        return category_banner;
    }

    public void setCategory_banner(List<IndexRotation> category_banner) {
        this.category_banner = category_banner;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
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

    public String getCategory_icon_url() {
        return category_icon_url;
    }

    public void setCategory_icon_url(String category_icon_url) {
        this.category_icon_url = category_icon_url;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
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

    public List<IndexCategoryResponseBean> getChildren() {
        return children;
    }

    public void setChildren(List<IndexCategoryResponseBean> children) {
        this.children = children;
    }

    public List<IndexCategoryResponseBean> getList() {
        return list;
    }

    public void setList(List<IndexCategoryResponseBean> list) {
        this.list = list;
    }
}
