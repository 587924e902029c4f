/*
 * Holds the query for a team or fans list: the page, the list filter, the search text q and the
 * member mid can only be written here, while position and remark also have getters so they can be
 * read back. Unset ints stay 0 and unset strings stay null.
 */
package com.ralvora.app.model.bean.request;

/**
 * Team / fans list query; type takes the constants below. position and remark also carry the
 * fans remark being edited.
 */
public class MyTeamListRequestBean {

    /**
     * These are the filter values for type, but setType does not check against them and stores any
     * string as given.
     */
    public static final String ALL = "all";
    public static final String ZT = "zt";
    public static final String GENERAL = "general";
    public static final String SHOPPERS = "shoppers";
    public static final String TODAY_ADD = "today_add";
    public static final String TODAY_ACTIVE = "today_active";
    public static final String TODAY_ORDER = "today_order";
    public static final String LS_MEMBER = "ls_member";

    private int page;
    private String type;
    private String q;
    private String mid;
    private int position;
    private String remark;

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
