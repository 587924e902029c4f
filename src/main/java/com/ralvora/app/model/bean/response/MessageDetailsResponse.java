/*
 * Carries one message record and lets a multi-type list render it by kind: getItemType hands back
 * msg_type, so the value stored through setMsg_type decides which item layout the multi-item
 * adapter picks for this row. The six int constants are the msg_type values the class names. Any
 * other value matches none of them, and that includes the default 0 when msg_type is never set.
 * Everything else is stored and returned unchanged, with no parsing, validation or defaults beyond
 * Java's own.
 */
package com.ralvora.app.model.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implementing MultiItemEntity lets instances sit in a list adapter that asks each item for its
 * type. Apart from that type lookup, the class only stores values.
 */
public class MessageDetailsResponse implements MultiItemEntity {

    private String msg_id;
    private String msg_mid;
    private String msg_money_title;
    private String msg_money_content;
    private String msg_order_title;
    private String msg_order_content;
    private String msg_type_title;
    private String msg_type_content;
    private String source_id;
    private String template_id;
    /**
     * Doubles as the list item type through getItemType, so changing it changes the type the item
     * reports from then on.
     */
    private int msg_type;

    /**
     * These are the candidate msg_type values, 1 to 6. Nothing here checks that msg_type actually
     * holds one of them.
     */
    public static final int COUPON = 1;
    public static final int ASSETS = 2;
    public static final int FANS = 3;
    public static final int SYSTEM = 4;
    public static final int EXPRESS = 5;
    public static final int STAR = 6;

    private String msg_title;
    private String msg_desc;
    private String msg_img;
    private String target_address;
    private String notice_type;
    private String is_deleted;
    /**
     * Timestamps are kept as raw strings, and no format is parsed or enforced here. Sorting or
     * formatting them needs parsing by the caller.
     */
    private String created_at;
    private String updated_at;
    private String target_type;
    /**
     * Read and auth states are ints rather than booleans, so callers compare them against specific
     * values. Both start at 0 when never set.
     */
    private int is_read;
    private int is_auth;

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getTarget_address() {
        return target_address;
    }

    public void setTarget_address(String target_address) {
        this.target_address = target_address;
    }

    public String getMsg_money_title() {
        return msg_money_title;
    }

    public void setMsg_money_title(String msg_money_title) {
        this.msg_money_title = msg_money_title;
    }

    public String getMsg_money_content() {
        return msg_money_content;
    }

    public void setMsg_money_content(String msg_money_content) {
        this.msg_money_content = msg_money_content;
    }

    public String getMsg_order_title() {
        return msg_order_title;
    }

    public void setMsg_order_title(String msg_order_title) {
        this.msg_order_title = msg_order_title;
    }

    public String getMsg_order_content() {
        return msg_order_content;
    }

    public void setMsg_order_content(String msg_order_content) {
        this.msg_order_content = msg_order_content;
    }

    public String getMsg_type_title() {
        return msg_type_title;
    }

    public void setMsg_type_title(String msg_type_title) {
        this.msg_type_title = msg_type_title;
    }

    public String getMsg_type_content() {
        return msg_type_content;
    }

    public void setMsg_type_content(String msg_type_content) {
        this.msg_type_content = msg_type_content;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_mid() {
        return msg_mid;
    }

    public void setMsg_mid(String msg_mid) {
        this.msg_mid = msg_mid;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public String getMsg_desc() {
        return msg_desc;
    }

    public void setMsg_desc(String msg_desc) {
        this.msg_desc = msg_desc;
    }

    public String getMsg_img() {
        return msg_img;
    }

    public void setMsg_img(String msg_img) {
        this.msg_img = msg_img;
    }

    public String getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(String notice_type) {
        this.notice_type = notice_type;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }



    /**
     * Returns msg_type itself rather than a mapped value, so item types and message types share
     * one number space. For example, a message with msg_type 3 reports item type 3, which equals
     * FANS.
     */
    @Override
    public int getItemType() {
        return msg_type;
    }
}
