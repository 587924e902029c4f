/*
 * Holds an agent-area reply: the agent area and street agent area, the user's nickname and avatar
 * URL, whether the user is an area agent and when that ends, and sales for this month, yesterday
 * and last month. is_area_agent is the only int. The sales figures and end time are Strings, so
 * they are kept as text with no arithmetic or date parsing here. An int that is never filled stays
 * 0 and a String stays null, so an absent is_area_agent cannot be told apart from an explicit 0.
 */
package com.ralvora.app.model.bean.response;

public class AgentAreaBean {

    /**
     * agent_area : ramdon
     * is_area_agent : 1
     * area_agent_end_at : ramdon
     * month_sales : ramdon
     * yesterday_sales : ramdon
     * last_month_sales : ramdon
     */

    private String agent_area;
    /**
     * street_agent_area, nickname and head_image_url are not in the key list above but are filled
     * and read like the rest.
     */
    private String street_agent_area;
    private String nickname;
    private String head_image_url;
    private String area_agent_end_at;
    private int is_area_agent;
    private String month_sales;
    private String yesterday_sales;
    private String last_month_sales;

    public String getStreet_agent_area() {
        return street_agent_area;
    }

    public void setStreet_agent_area(String street_agent_area) {
        this.street_agent_area = street_agent_area;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getArea_agent_end_at() {
        return area_agent_end_at;
    }

    public void setArea_agent_end_at(String area_agent_end_at) {
        this.area_agent_end_at = area_agent_end_at;
    }

    public int getIs_area_agent() {
        return is_area_agent;
    }

    public void setIs_area_agent(int is_area_agent) {
        this.is_area_agent = is_area_agent;
    }

    public String getAgent_area() {
        return agent_area;
    }

    public void setAgent_area(String agent_area) {
        this.agent_area = agent_area;
    }

    public String getLast_month_sales() {
        return last_month_sales;
    }

    public void setLast_month_sales(String last_month_sales) {
        this.last_month_sales = last_month_sales;
    }

    public String getMonth_sales() {
        return month_sales;
    }

    public void setMonth_sales(String month_sales) {
        this.month_sales = month_sales;
    }

    public String getYesterday_sales() {
        return yesterday_sales;
    }

    public void setYesterday_sales(String yesterday_sales) {
        this.yesterday_sales = yesterday_sales;
    }
}
