/*
 * Holds an earnings summary as plain fields with matching getters and setters; no method computes
 * or checks anything. The class nests into itself. The period entries (today, yesterday, month,
 * last_month), other_profit and each channel_list element are all further instances of it. One
 * type therefore serves both the summary and its parts, and each level fills only the fields it
 * uses. Amounts and counts are kept as Strings, so callers parse or format them themselves.
 * Implementing Serializable lets the whole tree be written out as one object, provided every
 * nested value is serializable too.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Fields that are never set stay null, including the nested period and channel objects, so callers
 * must null-check before descending; for example, getToday().getAll_income() throws when today was
 * never set.
 */
public class EarningsInfoBean implements Serializable {

    private String all_income;
    private String red_envelope;
    private String subTitle;
    private String title;
    /**
     * Another instance of this class; its own fields hold the figures, so the same getters read
     * values at every level.
     */
    private EarningsInfoBean other_profit;
    /**
     * Each channel entry is this class again and is read through channel_type, channel_title and
     * the profit fields; the list is null until set and may be empty.
     */
    private List<EarningsInfoBean> channel_list;
    private String profit_prospect_sum;
    private String profit_count;
    private String channel_type;
    private String channel_title;
    /**
     * today through last_month are four separate nested instances, so reading one figure for a
     * period takes the period getter and then the value getter on its result.
     */
    private EarningsInfoBean today;
    private EarningsInfoBean yesterday;
    private EarningsInfoBean month;
    private EarningsInfoBean last_month;
    private String red_envelope_num;
    private String all_profit;
    private String order_count;

    private String red_envelope_prospect_sum;
    private String red_envelope_sum;
    /**
     * Detail rows use the nested EarningsDetailsInfoBean type, not this class.
     */
    private List<EarningsDetailsInfoBean> list;

    public String getAll_income() {
        return all_income;
    }

    public void setAll_income(String all_income) {
        this.all_income = all_income;
    }

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public List<EarningsInfoBean> getChannel_list() {
        return channel_list;
    }

    public void setChannel_list(List<EarningsInfoBean> channel_list) {
        this.channel_list = channel_list;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public String getChannel_title() {
        return channel_title;
    }

    public void setChannel_title(String channel_title) {
        this.channel_title = channel_title;
    }

    public String getProfit_prospect_sum() {
        return profit_prospect_sum;
    }

    public void setProfit_prospect_sum(String profit_prospect_sum) {
        this.profit_prospect_sum = profit_prospect_sum;
    }

    public String getProfit_count() {
        return profit_count;
    }

    public void setProfit_count(String profit_count) {
        this.profit_count = profit_count;
    }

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

    public EarningsInfoBean getOther_profit() {
        return other_profit;
    }

    public void setOther_profit(EarningsInfoBean other_profit) {
        this.other_profit = other_profit;
    }
    public EarningsInfoBean getToday() {
        return today;
    }

    public void setToday(EarningsInfoBean today) {
        this.today = today;
    }

    public EarningsInfoBean getYesterday() {
        return yesterday;
    }

    public void setYesterday(EarningsInfoBean yesterday) {
        this.yesterday = yesterday;
    }

    public EarningsInfoBean getMonth() {
        return month;
    }

    public void setMonth(EarningsInfoBean month) {
        this.month = month;
    }

    public EarningsInfoBean getLast_month() {
        return last_month;
    }

    public void setLast_month(EarningsInfoBean last_month) {
        this.last_month = last_month;
    }

    public String getRed_envelope_num() {
        return red_envelope_num;
    }

    public void setRed_envelope_num(String red_envelope_num) {
        this.red_envelope_num = red_envelope_num;
    }
    /**
     * Declared after the methods above but still ordinary instance fields; where they sit in the
     * file has no effect on behaviour.
     */
    private String have_withdrawal;
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getHave_withdrawal() {
        return have_withdrawal;
    }

    public void setHave_withdrawal(String have_withdrawal) {
        this.have_withdrawal = have_withdrawal;
    }

    public String getAll_profit() {
        return all_profit;
    }

    public void setAll_profit(String all_profit) {
        this.all_profit = all_profit;
    }
    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getRed_envelope_prospect_sum() {
        return red_envelope_prospect_sum;
    }

    public void setRed_envelope_prospect_sum(String red_envelope_prospect_sum) {
        this.red_envelope_prospect_sum = red_envelope_prospect_sum;
    }

    public String getRed_envelope_sum() {
        return red_envelope_sum;
    }

    public void setRed_envelope_sum(String red_envelope_sum) {
        this.red_envelope_sum = red_envelope_sum;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it are seen through
     * this bean.
     */
    public List<EarningsDetailsInfoBean> getList() {
        return list;
    }

    public void setList(List<EarningsDetailsInfoBean> list) {
        this.list = list;
    }

    /**
     * Static nested type, so it needs no outer instance; it implements Serializable so the list
     * field can be serialized with its parent, and its amounts are Strings like the outer ones.
     */
    public static class EarningsDetailsInfoBean implements Serializable {
        private String title;
        private String fund_count;
        private String fund_sum;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFund_count() {
            return fund_count;
        }

        public void setFund_count(String fund_count) {
            this.fund_count = fund_count;
        }

        public String getFund_sum() {
            return fund_sum;
        }

        public void setFund_sum(String fund_sum) {
            this.fund_sum = fund_sum;
        }
    }
}
