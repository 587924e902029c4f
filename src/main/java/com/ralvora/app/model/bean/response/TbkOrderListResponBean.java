/*
 * Holds one order row as plain fields with getters and setters and no logic. Status values come in
 * pairs that the class never links: tk_status beside tk_status_desc, and red_status beside
 * red_envelope and red_envelope_desc, so setting one leaves the other unchanged. Values such as
 * alipay_total_price, tb_paid_time and item_num are kept as Strings, so they need parsing before
 * any numeric or date handling.
 */
package com.ralvora.app.model.bean.response;

public class TbkOrderListResponBean {
    private String order_type;
    private String item_img;
    private String item_title;
    private String item_num;
    /**
     * Primitive int, so a row where it was never set reads as 0; the same applies to red_status
     * and parent_is_area_agent.
     */
    private int tk_status;
    private String relation_id;
    private String tb_paid_time;
    private String red_envelope;
    private int red_status;
    private String alipay_total_price;

    private String tk_status_desc;
    //奖励券
    private String bonus_bean_desc;
    //红包
    private String red_envelope_desc;

    /**
     * order_id and trade_parent_id are separate fields, and no rule here ties one to the other.
     */
    private String order_id;

    private String trade_parent_id;

    /**
     * Held as an int rather than a boolean, so callers compare it against specific values; any
     * int, not just 0 or 1, can be stored.
     */
    private int parent_is_area_agent;

    public int getParent_is_area_agent() {
        return parent_is_area_agent;
    }

    public void setParent_is_area_agent(int parent_is_area_agent) {
        this.parent_is_area_agent = parent_is_area_agent;
    }

    public String getTrade_parent_id() {
        return trade_parent_id;
    }

    public void setTrade_parent_id(String trade_parent_id) {
        this.trade_parent_id = trade_parent_id;
    }

    public String getRed_envelope_desc() {
        return red_envelope_desc;
    }

    public void setRed_envelope_desc(String red_envelope_desc) {
        this.red_envelope_desc = red_envelope_desc;
    }

    public String getBonus_bean_desc() {
        return bonus_bean_desc;
    }

    public void setBonus_bean_desc(String bonus_bean_desc) {
        this.bonus_bean_desc = bonus_bean_desc;
    }

    public String getTk_status_desc() {
        return tk_status_desc;
    }

    public void setTk_status_desc(String tk_status_desc) {
        this.tk_status_desc = tk_status_desc;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getTb_paid_time() {
        return tb_paid_time;
    }

    public void setTb_paid_time(String tb_paid_time) {
        this.tb_paid_time = tb_paid_time;
    }

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    /**
     * Returns the raw int; red_envelope_desc is stored separately and is never derived from it.
     */
    public int getRed_status() {
        return red_status;
    }

    public void setRed_status(int red_status) {
        this.red_status = red_status;
    }

    public String getAlipay_total_price() {
        return alipay_total_price;
    }

    public void setAlipay_total_price(String alipay_total_price) {
        this.alipay_total_price = alipay_total_price;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getItem_img() {
        return item_img;
    }

    public void setItem_img(String item_img) {
        this.item_img = item_img;
    }

    public String getItem_num() {
        return item_num;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }

    /**
     * Returns the raw int; the matching text lives in tk_status_desc and is never derived from it.
     */
    public int getTk_status() {
        return tk_status;
    }

    public void setTk_status(int tk_status) {
        this.tk_status = tk_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

}
