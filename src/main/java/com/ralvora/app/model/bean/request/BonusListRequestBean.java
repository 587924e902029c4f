/*
 * Holds the parameters of a paged bonus list request: a type string, optional water and bonus
 * types, and both a page number and a cursor id, all stored as given.
 */
package com.ralvora.app.model.bean.request;

public class BonusListRequestBean {
    public static final String INTEGRAL_LIST = "integral_list";
    public static final String INTEGRAL_PROFIT_LIST = "integral_profit_list";
    public static final String HISTORY_INTEGRAL_WORTH = "history_integral_worth";
    /**
     * Unlike the three constants above, these two statics are not final, so their values can
     * change at run time and must not be assumed fixed.
     */
    public static String BONUS_BEAN = "bonus_bean";
    public static String STOCK = "stock";

    private String type;
    private String water_type;
    private int page;
    private String bonus_type;

    /**
     * cursor_id and page both default to 0. Nothing here keeps them in step, so a caller sets
     * whichever one its paging uses.
     */
    private int cursor_id;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWater_type() {
        return water_type;
    }

    public void setWater_type(String water_type) {
        this.water_type = water_type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getBonus_type() {
        return bonus_type;
    }

    public void setBonus_type(String bonus_type) {
        this.bonus_type = bonus_type;
    }

    public int getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }
}
