/*
 * Holds message-notification settings as plain values. These are a title and description, one int
 * per notice category (activity, assets, fans, system, express, star), and a separate msg_type and
 * is_open pair, all stored and returned unchanged.
 */
package com.ralvora.app.model.bean.response;

public class MessageSetResponseBean {

    private String title;
    private String desc;
    /**
     * Each per-category field is an independent int that defaults to 0. The class neither ties
     * them to msg_type nor limits them to 0 or 1.
     */
    private int activity_notice;
    private int assets_notice;
    private int fans_notice;
    private int system_notice;
    private int express_notice;
    private int star_notice;
    /**
     * msg_type and is_open are stored apart from the category fields. Setting is_open leaves every
     * *_notice value as it was, so a caller must update both forms if it relies on both.
     */
    private int msg_type;
    private int is_open;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getActivity_notice() {
        return activity_notice;
    }

    public void setActivity_notice(int activity_notice) {
        this.activity_notice = activity_notice;
    }

    public int getAssets_notice() {
        return assets_notice;
    }

    public void setAssets_notice(int assets_notice) {
        this.assets_notice = assets_notice;
    }

    public int getFans_notice() {
        return fans_notice;
    }

    public void setFans_notice(int fans_notice) {
        this.fans_notice = fans_notice;
    }

    public int getSystem_notice() {
        return system_notice;
    }

    public void setSystem_notice(int system_notice) {
        this.system_notice = system_notice;
    }

    public int getExpress_notice() {
        return express_notice;
    }

    public void setExpress_notice(int express_notice) {
        this.express_notice = express_notice;
    }

    public int getStar_notice() {
        return star_notice;
    }

    public void setStar_notice(int star_notice) {
        this.star_notice = star_notice;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }
}
