/*
 * Holds the values of a ConverseOpenGroupInfo reply: converse_multiple, the current integral worth
 * and the time it applies to, a mobile, the integral balance, the all-time and today's integral
 * profit, and yesterday's sales. converse_multiple is an int and current_integral_worth a float.
 * Every other field is a String, so only those two can be used in arithmetic without parsing. A
 * float keeps about seven significant digits, so a worth like 3.5 is exact, but longer decimals
 * may be rounded when stored.
 */
package com.ralvora.app.model.bean.response;

public class ConverseOpenGroupInfoResponBean {

    /**
     * converse_multiple : 3
     * integral_worth_at : 2027668443
     * current_integral_worth :3.5
     * mobile :
     * integral : 11111.00
     * all_integral_profit : 11111.00
     * today_integral_profit : 11111.00
     * yesterday_sales : 11111.00
     */

    private int converse_multiple;
    /**
     * A String even though the example is numeric, so it is kept as text and not read as a time
     * here.
     */
    private String integral_worth_at;
    /**
     * A primitive, so a value that is never set reads as 0.0, not null.
     */
    private float current_integral_worth;
    private String mobile;
    private String integral;
    private String all_integral_profit;

    /**
     * Not parsed; these two figures are kept as the same decimal text the other amounts use.
     */
    private String today_integral_profit;
    private String yesterday_sales;

    public String getToday_integral_profit() {
        return today_integral_profit;
    }

    public void setToday_integral_profit(String today_integral_profit) {
        this.today_integral_profit = today_integral_profit;
    }

    public String getYesterday_sales() {
        return yesterday_sales;
    }

    public void setYesterday_sales(String yesterday_sales) {
        this.yesterday_sales = yesterday_sales;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public float getCurrent_integral_worth() {
        return current_integral_worth;
    }

    public void setCurrent_integral_worth(float current_integral_worth) {
        this.current_integral_worth = current_integral_worth;
    }

    public int getConverse_multiple() {
        return converse_multiple;
    }

    public void setConverse_multiple(int converse_multiple) {
        this.converse_multiple = converse_multiple;
    }

    public String getIntegral_worth_at() {
        return integral_worth_at;
    }

    public void setIntegral_worth_at(String integral_worth_at) {
        this.integral_worth_at = integral_worth_at;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getAll_integral_profit() {
        return all_integral_profit;
    }

    public void setAll_integral_profit(String all_integral_profit) {
        this.all_integral_profit = all_integral_profit;
    }
}
