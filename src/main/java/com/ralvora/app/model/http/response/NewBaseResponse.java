/*
 * Holds response fields as plain mutable properties with no logic: each getter returns its field
 * and each setter overwrites it without checks. Counts, statuses and the numeric id are ints that
 * stay 0 until set. Order ids, tips and the other text values are Strings that stay null until
 * set. Getter and setter names repeat the snake_case field names.
 */
package com.ralvora.app.model.http.response;

public class NewBaseResponse {
    /**
     * The Java names keep the snake_case spelling, so anything that binds these fields or
     * accessors by name depends on them staying exactly as written.
     */
    private String huafei_tip;
    private String red_envelope_num;
    /**
     * These two counters and the status values below are plain ints with no range check, so a
     * caller cannot tell an unset value from an explicit 0.
     */
    private int red_order_count_3;
    private int red_order_count_2;

    /**
     * Only id is numeric; the order, group order, relation and special ids are Strings, so an id
     * too large for an int can only be held in those fields.
     */
    private int id;
    private String tip;
    private String group_order_id;
    private String order_id;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    private String integral_worth;
    private int pay_status;
    private int is_bound_star;
    private int unread_num;
    private int watch_status;
    private String relation_id;
    private int unread_message_count;
    private int pdd_order_status;
    private int tbk_order_status;
    private String special_id;

    public String getHuafei_tip() {
        return huafei_tip;
    }

    public void setHuafei_tip(String huafei_tip) {
        this.huafei_tip = huafei_tip;
    }

    public String getRed_envelope_num() {
        return red_envelope_num;
    }

    public void setRed_envelope_num(String red_envelope_num) {
        this.red_envelope_num = red_envelope_num;
    }

    public int getRed_order_count_3() {
        return red_order_count_3;
    }

    public void setRed_order_count_3(int red_order_count_3) {
        this.red_order_count_3 = red_order_count_3;
    }

    public int getRed_order_count_2() {
        return red_order_count_2;
    }

    public void setRed_order_count_2(int red_order_count_2) {
        this.red_order_count_2 = red_order_count_2;
    }

    public int getPdd_order_status() {
        return pdd_order_status;
    }

    public void setPdd_order_status(int pdd_order_status) {
        this.pdd_order_status = pdd_order_status;
    }

    public int getTbk_order_status() {
        return tbk_order_status;
    }

    public void setTbk_order_status(int tbk_order_status) {
        this.tbk_order_status = tbk_order_status;
    }

    public int getUnread_message_count() {
        return unread_message_count;
    }

    public void setUnread_message_count(int unread_message_count) {
        this.unread_message_count = unread_message_count;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getGroup_order_id() {
        return group_order_id;
    }

    public void setGroup_order_id(String group_order_id) {
        this.group_order_id = group_order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getIntegral_worth() {
        return integral_worth;
    }

    public void setIntegral_worth(String integral_worth) {
        this.integral_worth = integral_worth;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getIs_bound_star() {
        return is_bound_star;
    }

    public void setIs_bound_star(int is_bound_star) {
        this.is_bound_star = is_bound_star;
    }

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }

    public int getWatch_status() {
        return watch_status;
    }

    public void setWatch_status(int watch_status) {
        this.watch_status = watch_status;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    /**
     * Declared among the accessors but behaves like every other String field here: null until
     * setForm_data is called.
     */
    private String form_data;

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getForm_data() {
        return form_data;
    }

    public void setForm_data(String form_data) {
        this.form_data = form_data;
    }
}
