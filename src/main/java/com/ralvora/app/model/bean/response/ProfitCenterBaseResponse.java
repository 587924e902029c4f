/*
 * Mutable holder for five amount strings: order_profit, balance, all_profit, last_month_profit and
 * withdraw_fee, each with a plain getter and setter and null until set. Unlike the Pintuan beans
 * it does not implement Serializable.
 */
package com.ralvora.app.model.bean.response;

/**
 * 收益中心盈亏信息的bean
 */

public class ProfitCenterBaseResponse {

    /**
     * Every amount is kept as text; nothing here parses, sums or compares them, so a caller must
     * parse each string and handle null itself.
     */
    private String order_profit;
    private String balance;
    private String all_profit;
    private String last_month_profit;
    private String withdraw_fee;

    public String getOrder_profit() {
        return order_profit;
    }

    public void setOrder_profit(String order_profit) {
        this.order_profit = order_profit;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAll_profit() {
        return all_profit;
    }

    public void setAll_profit(String all_profit) {
        this.all_profit = all_profit;
    }

    public String getLast_month_profit() {
        return last_month_profit;
    }

    public void setLast_month_profit(String last_month_profit) {
        this.last_month_profit = last_month_profit;
    }

    public String getWithdraw_fee() {
        return withdraw_fee;
    }

    public void setWithdraw_fee(String withdraw_fee) {
        this.withdraw_fee = withdraw_fee;
    }
}
