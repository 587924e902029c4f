/*
 * Tab descriptor passed between screens as Serializable; only title and subTitle can be set in
 * code, and the other fields arrive already filled and are read-only.
 */
package com.ralvora.app.model.bean.local;

import com.ralvora.app.model.bean.response.ShoppingIndexResponBean;

import java.io.Serializable;

/**
 * One tab of a paged list: title and subtitle, plus the brand or shopping block it stands for.
 */
public class PageTabInfo implements Serializable {

    private String title;
    private String subTitle;
    private String desc;
    private String logo;
    private String bid;
    /**
     * Java serialization writes this field too, so when it is non-null ShoppingIndexResponBean
     * must itself be Serializable, or serializing the tab throws.
     */
    private ShoppingIndexResponBean shopping_info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogo() {
        return logo;
    }

    public String getBid() {
        return bid;
    }

    public ShoppingIndexResponBean getShopping_info() {
        return shopping_info;
    }
}
