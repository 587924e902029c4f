/*
 * One set of getters serves two roles: a list-page head with title, cover_img, bg_color and tab
 * slots in h_json, or a category with cat_id, cat_name, tb_cid and name. The fields of the role
 * not in use stay null, and h_json reuses ShoppingIndexResponBean for its slots.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

/**
 * Head of a goods list page (title, cover, colour, tabs) or one goods category.
 */
public class TaokeListHeadInfoResponBean {

    private String title;
    private String cover_img;
    private String bg_color;
    private List<ShoppingIndexResponBean> h_json;
    private String cat_id;
    private String cat_name;
    private String tb_cid;
    private String name;

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getBg_color() {
        return bg_color;
    }

    public List<ShoppingIndexResponBean> getH_json() {
        return h_json;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getTb_cid() {
        return tb_cid;
    }

    public String getName() {
        return name;
    }
}
