/*
 * Outer holder whose nested ActList describes one message entry: its title, type code, text,
 * update time, read state, tap target and auth flag. Only is_read has a setter, so marking a
 * message read changes that field of the local object and nothing else.
 */
package com.ralvora.app.model.bean.response;

/**
 * Message centre groups.
 */
public class MessageCenterResponse {

    public static class ActList {

        private String title;
        private int msg_type; // 1-优惠券
        private String msg_title;
        private String msg_desc;
        private String updated_at;
        /**
         * This is 0 until it is filled or set, and setIs_read changes it in place.
         */
        private int is_read;
        private String target_type;
        private String target_address;
        private int is_auth;

        public String getTitle() {
            return title;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public String getMsg_title() {
            return msg_title;
        }

        public String getMsg_desc() {
            return msg_desc;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getTarget_address() {
            return target_address;
        }

        public int getIs_auth() {
            return is_auth;
        }
    }
}
