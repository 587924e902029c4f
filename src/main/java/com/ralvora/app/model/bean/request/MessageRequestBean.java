/*
 * Holds the query of a message list: a notice type string, a message id, a read-status code, a
 * message-type code and a page. The six string constants offer notice category values, and no
 * setter checks against them.
 */
package com.ralvora.app.model.bean.request;

public class MessageRequestBean {

    public static final String SYSTEM_NOTICE = "system_notice";
    public static final String STAR_NOTICE = "star_notice";
    public static final String EXPRESS_NOTICE = "express_notice";
    public static final String FANS_NOTICE = "fans_notice";
    public static final String ACTIVITY_NOTICE = "activity_notice";
    public static final String ASSETS_NOTICE = "assets_notice";

    /**
     * msg_id stays null unless set, so a list query can leave it out.
     */
    private String msg_id;

    private String notice_type;

    /**
     * notice_status
     * 2
     * 0、所有；1、未读;已读；
     */
    private int notice_status;

    /**
     * msg_type
     * 2
     * 明星总部消息，0-系统消息；1-我的明星总部消息；2-粉丝消息；3-其他消息；默认：0；
     */
    private int msg_type;

    /**
     * page
     * 1
     * 页码
     */
    private int page;

    /**
     * page, msg_type and notice_status are ints that default to 0 when never set. Per the field
     * comments, 0 means the all or system case, so an unset field and an explicit 0 look alike.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(String notice_type) {
        this.notice_type = notice_type;
    }

    public int getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(int notice_status) {
        this.notice_status = notice_status;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
