/*
 * Write-only record: callers set each field, and since no getters exist its content is read only
 * by reflective serialization. Every value is kept as text, the times included.
 */
package com.ralvora.app.model.bean.local;

/**
 * One user-behaviour record kept in MMKV until it is reported.
 */
public class RecordBehaviorDetail {

    private String behavior;
    private String type;
    private String target_id;
    private String start_time;
    private String end_time;
    /**
     * Set on its own, separately from start_time and end_time; this class does not derive it from
     * them.
     */
    private String browse_time;
    private String target_name;

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setBrowse_time(String browse_time) {
        this.browse_time = browse_time;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }
}
