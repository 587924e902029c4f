/*
 * Parsed tracking data in which one class serves two levels. The outer object uses express_name,
 * express_no, express_status and the express list. Each list entry uses context and time. No
 * setters exist, so every field is filled only by parsing.
 */
package com.ralvora.app.model.bean.local;

import java.util.List;

/**
 * Parcel tracking: the carrier, the waybill number and the tracking steps, newest first.
 */
public class LogisticsInfoBean {

    private String express_name;
    private String express_no;
    private List<LogisticsInfoBean> express;
    private int express_status;
    private String context; // 物流节点描述
    private String time;

    public String getExpress_name() {
        return express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public List<LogisticsInfoBean> getExpress() {
        return express;
    }

    public int getExpress_status() {
        return express_status;
    }

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }
}
