/*
 * One class serves two levels, because h_json is a list of this same type, so a field can be null
 * at the level where it does not apply. The activity uses aid and timestamp, while each slot uses
 * title, desc, key, start_time and end_time.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

/**
 * Flash-sale index: the activity and its time slots (h_json), each with its own key and times.
 */
public class FlsahSaleIndexResponBean {

    private String aid;
    private String timestamp;
    /**
     * A null h_json means there are no slots, and each slot can hold its own h_json as well.
     */
    private List<FlsahSaleIndexResponBean> h_json;
    private String title;
    private String desc;
    private String key;
    /**
     * The times and timestamp are Strings, so comparing them with the clock needs parsing first.
     */
    private String start_time;
    private String end_time;

    public String getAid() {
        return aid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<FlsahSaleIndexResponBean> getH_json() {
        return h_json;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
