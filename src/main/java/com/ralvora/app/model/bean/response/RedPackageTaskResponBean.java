/*
 * Describes a task entry with text, status, icon, button and advert data, plus a list of child
 * entries of the same type, so entries can nest to any depth. It is Serializable, so every value
 * stored in it, including the nested Advert and whatever List implementation fills list, must also
 * be serializable for the object to be written out. There is no logic beyond getters and setters.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class RedPackageTaskResponBean implements Serializable {

    private String title;
    private String msg;
    /**
     * Primitive int, so an entry that never has it set reads as 0 rather than null; the same holds
     * for the three progress fields.
     */
    private int status;
    private String icon;


    private Advert advert;
    private String target_type;
    private String button_title;
    private List<RedPackageTaskResponBean> list;

    //进度条
    private int progress_type;
    private int progress_ing;
    /**
     * Nothing here keeps progress_ing within progress_all, and progress_all stays 0 until set, so
     * a caller computing a ratio from them must guard against dividing by zero.
     */
    private int progress_all;

    public int getProgress_type() {
        return progress_type;
    }

    public void setProgress_type(int progress_type) {
        this.progress_type = progress_type;
    }

    public int getProgress_ing() {
        return progress_ing;
    }

    public void setProgress_ing(int progress_ing) {
        this.progress_ing = progress_ing;
    }

    public int getProgress_all() {
        return progress_all;
    }

    public void setProgress_all(int progress_all) {
        this.progress_all = progress_all;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getButton_title() {
        return button_title;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public List<RedPackageTaskResponBean> getList() {
        return list;
    }

    public void setList(List<RedPackageTaskResponBean> list) {
        this.list = list;
    }

    /**
     * These are static, so they belong to the class, are shared by every instance and are not
     * written when an instance is serialized; compare them to other strings with equals, not ==.
     */
    public static String HOME_INDEX = "home_index";
    public static String SHOPPERS = "shoppers";
    public static String INVITE_FRIENDS = "invite_friends";
    public static String NONE = "none";


    public Advert getAdvert() {
        return advert;
    }

    public void setAdvert(Advert advert) {
        this.advert = advert;
    }

    /**
     * Serializable because the outer Serializable class holds it as a field; serializing an entry
     * with advert set would otherwise fail.
     */
    public static class Advert implements Serializable {

        private String ios_advert_id;
        private String android_advert_id;

        public String getIos_advert_id() {
            return ios_advert_id;
        }

        public void setIos_advert_id(String ios_advert_id) {
            this.ios_advert_id = ios_advert_id;
        }

        public String getAndroid_advert_id() {
            return android_advert_id;
        }

        public void setAndroid_advert_id(String android_advert_id) {
            this.android_advert_id = android_advert_id;
        }
    }

}
