/*
 * Models the shopping index and, through the self-typed h_json list, its time slots, so one class
 * carries the fields of both levels, and any field that does not apply is null. block_list holds
 * PageTabInfo entries for the page's blocks. It is Serializable, so the whole tree can be passed
 * as one object, which works only if the PageTabInfo elements are Serializable too.
 */
package com.ralvora.app.model.bean.response;

import com.ralvora.app.model.bean.local.PageTabInfo;

import java.io.Serializable;
import java.util.List;

/**
 * "Go shopping" index: its blocks (block_list) and, per block, the activity with its time slots
 * (h_json).
 */
public class ShoppingIndexResponBean implements Serializable {

    private String timestamp;
    /**
     * This total is a String, so it must be parsed before any arithmetic.
     */
    private String record_red_sum;
    private List<PageTabInfo> block_list;
    private String aid;
    private String title;
    private String key;
    private String start_time;
    private String end_time;
    private List<ShoppingIndexResponBean> h_json;

    public String getTimestamp() {
        return timestamp;
    }

    public String getRecord_red_sum() {
        return record_red_sum;
    }

    public List<PageTabInfo> getBlock_list() {
        return block_list;
    }

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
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

    public List<ShoppingIndexResponBean> getH_json() {
        return h_json;
    }
}
