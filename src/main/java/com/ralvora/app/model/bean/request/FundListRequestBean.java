/*
 * Holds the filters of a paged funds list: a type string, a date and date granularity, a target
 * type, an end time, and both a page number and a cursor id. The constants offer string values,
 * four for money direction and two for day or month granularity. No setter checks that a field
 * holds one of them.
 */
package com.ralvora.app.model.bean.request;

public class FundListRequestBean {

    /**
     * 都可以
     */
    public static final String ALL = "all";
    /**
     * 收益
     */
    public static final String INCOME = "income";
    /**
     * 支出
     */
    public static final String PAY = "pay";
    /**
     * 提现
     */
    public static final String WITHDRAWAL = "withdrawal";

    /**
     * These two describe a period length rather than a money direction. Like all String constants,
     * they are compared by content, so callers use equals and not ==.
     */
    public static final String day="day";
    public static final String month="month";

    /**
     * cursor_id and page both default to 0 and are independent; nothing here keeps them
     * consistent.
     */
    private int cursor_id;
    private String itype;
    /**
     * date and end_at are plain Strings, so their format is whatever the caller passes, with no
     * parsing or validation here.
     */
    private String date;
    private String date_type;
    private String fund_target_type;
    private int page;
    private String end_at;

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getItype() {
        return itype;
    }

    public void setItype(String itype) {
        this.itype = itype;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getFund_target_type() {
        return fund_target_type;
    }

    public void setFund_target_type(String fund_target_type) {
        this.fund_target_type = fund_target_type;
    }

    public int getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_type() {
        return date_type;
    }

    public void setDate_type(String date_type) {
        this.date_type = date_type;
    }
}
