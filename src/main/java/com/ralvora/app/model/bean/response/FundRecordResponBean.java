/*
 * Holds fund records and their grouping in one self-nesting class. fund_record and list each hold
 * further FundRecordResponBean instances, while month holds
 * RedBeanDetailsResponBean.RedBeanMonthInfo items from another response type. A single instance
 * can act as a row (id, fee, status, fund_info), as a group carrying title or yeay_month with its
 * rows in list, or as a wrapper with fund_in and fund_out totals. All methods only store and
 * return fields; ints read as 0 and objects as null when unset.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

public class FundRecordResponBean {

    private String created_at;
    private int fund_status;
    private String fund_fee;
    private int fund_id;
    private int fund_target_type;
    private int fund_target_subtype;
    private int fund_target_id;
    private FundInfo fund_info;
    /**
     * cursor_id is an int like the other ids, so 0 is also what an unset value reads as.
     */
    private int cursor_id;
    /**
     * fund_in and fund_out are Strings; no arithmetic on them happens here.
     */
    private String fund_in;
    private String fund_out;
    /**
     * fund_record and list have the same element type; which one a level fills is decided by
     * whoever sets them, not by this class.
     */
    private List<FundRecordResponBean> fund_record;
    private String title;
    private String yeay_month;
    private List<FundRecordResponBean> list;
    /**
     * The element type is borrowed from RedBeanDetailsResponBean, so changing RedBeanMonthInfo
     * changes what this field carries.
     */
    private List<RedBeanDetailsResponBean.RedBeanMonthInfo> month;

    public List<FundRecordResponBean> getList() {
        return list;
    }

    public void setList(List<FundRecordResponBean> list) {
        this.list = list;
    }

    public List<RedBeanDetailsResponBean.RedBeanMonthInfo> getMonth() {
        return month;
    }

    public void setMonth(List<RedBeanDetailsResponBean.RedBeanMonthInfo> month) {
        this.month = month;
    }

    public String getYeay_month() {
        return yeay_month;
    }

    public void setYeay_month(String yeay_month) {
        this.yeay_month = yeay_month;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FundRecordResponBean> getFund_record() {
        return fund_record;
    }

    public void setFund_record(List<FundRecordResponBean> fund_record) {
        this.fund_record = fund_record;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getFund_status() {
        return fund_status;
    }

    public void setFund_status(int fund_status) {
        this.fund_status = fund_status;
    }

    public String getFund_fee() {
        return fund_fee;
    }

    public void setFund_fee(String fund_fee) {
        this.fund_fee = fund_fee;
    }

    public int getFund_id() {
        return fund_id;
    }

    public void setFund_id(int fund_id) {
        this.fund_id = fund_id;
    }

    public int getFund_target_type() {
        return fund_target_type;
    }

    public void setFund_target_type(int fund_target_type) {
        this.fund_target_type = fund_target_type;
    }

    public int getFund_target_subtype() {
        return fund_target_subtype;
    }

    public void setFund_target_subtype(int fund_target_subtype) {
        this.fund_target_subtype = fund_target_subtype;
    }

    public int getFund_target_id() {
        return fund_target_id;
    }

    public void setFund_target_id(int fund_target_id) {
        this.fund_target_id = fund_target_id;
    }

    public int getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }

    public String getFund_in() {
        return fund_in;
    }

    public void setFund_in(String fund_in) {
        this.fund_in = fund_in;
    }

    public String getFund_out() {
        return fund_out;
    }

    public void setFund_out(String fund_out) {
        this.fund_out = fund_out;
    }

    public FundInfo getFund_info() {
        return fund_info;
    }

    public void setFund_info(FundInfo fund_info) {
        this.fund_info = fund_info;
    }

    /**
     * Static nested text holder with title, subtitle and remark; it mirrors
     * FrozenRecordResponBean.FrozenInfo field for field but is a distinct type.
     */
    public static class FundInfo {
        private String title;
        private String subtitle;
        private String remark;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
