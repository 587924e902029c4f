/*
 * Holds one frozen-funds record and, through frozen_record, a list of further records of the same
 * type, so one class describes both a wrapper and its rows. Getters and setters only store and
 * return values. Status, id and type fields are ints, so an unset value reads as 0 and cannot be
 * told apart from a real 0; the fee stays a String.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

public class FrozenRecordResponBean {
    private String created_at;
    private int frozen_status;
    private String frozen_fee;
    /**
     * Int cursor field; like the other ints it reads as 0 when never set.
     */
    private int cursor_id;
    private int frozen_id;
    private int frozen_target_type;
    private int frozen_target_id;
    private FrozenInfo frozen_info;

    public int getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }

    /**
     * Declared between methods; each element is another FrozenRecordResponBean, and the list is
     * null until set.
     */
    private List<FrozenRecordResponBean> frozen_record;

    public List<FrozenRecordResponBean> getFrozen_record() {
        return frozen_record;
    }

    public void setFrozen_record(List<FrozenRecordResponBean> frozen_record) {
        this.frozen_record = frozen_record;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getFrozen_status() {
        return frozen_status;
    }

    public void setFrozen_status(int frozen_status) {
        this.frozen_status = frozen_status;
    }

    public String getFrozen_fee() {
        return frozen_fee;
    }

    public void setFrozen_fee(String frozen_fee) {
        this.frozen_fee = frozen_fee;
    }

    public int getFrozen_id() {
        return frozen_id;
    }

    public void setFrozen_id(int frozen_id) {
        this.frozen_id = frozen_id;
    }

    public int getFrozen_target_type() {
        return frozen_target_type;
    }

    public void setFrozen_target_type(int frozen_target_type) {
        this.frozen_target_type = frozen_target_type;
    }

    public int getFrozen_target_id() {
        return frozen_target_id;
    }

    public void setFrozen_target_id(int frozen_target_id) {
        this.frozen_target_id = frozen_target_id;
    }

    public FrozenInfo getFrozen_info() {
        return frozen_info;
    }

    public void setFrozen_info(FrozenInfo frozen_info) {
        this.frozen_info = frozen_info;
    }

    /**
     * Static nested holder of three text fields; its layout matches FundRecordResponBean.FundInfo,
     * but the two are separate types and cannot be assigned to each other.
     */
    public static class FrozenInfo {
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
