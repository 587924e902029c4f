/*
 * Carries the fields of a push message as a Serializable value object: a string target type and
 * address, several int flags, an upgrade level and an amount kept as a string. No field is checked
 * or derived. Each getter returns the last value set, so unset ints read as 0 and unset strings
 * read as null.
 */
package com.ralvora.app.model.bean.local;

import java.io.Serializable;

/**
 * With Serializable and no explicit serialVersionUID, the runtime computes one from the class
 * shape. Adding or removing a field therefore changes it, and copies serialized before the change
 * no longer deserialize.
 */
public class PushDataResponse implements Serializable {

    /**
     * 选品上新：item_add;超级转发;cheap_super_com;超级复购;cheap_repurchase;热销爆款：hot_sale;流行趋势：hot_beauty；首发新品接口：top_cat;
     */
    private String target_type;
    /**
     * 实名认证提示(1-提示 0-不提示)
     */
    private int is_auth;
    private String target_address;
    /**
     * These int flags, like is_auth, default to 0 when never set, so an explicit 0 cannot be told
     * apart from an unset flag.
     */
    private int examine_tip;
    private int upgrade_tip;
    private int is_popup;
    /**
     * 是否显示解除用户密码提示(1-是 0-否)
     */
    private int unlock_tip;
    private int upgrade_level;
    /**
     * 水滴收益金额
     */
    private String water_drop_num;


    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    /**
     * The amount is a String, so nothing here parses or rounds it; a caller that needs a number
     * must parse it.
     */
    public String getWater_drop_num() {
        return water_drop_num;
    }

    public void setWater_drop_num(String water_drop_num) {
        this.water_drop_num = water_drop_num;
    }

    public int getUnlock_tip() {
        return unlock_tip;
    }

    public void setUnlock_tip(int unlock_tip) {
        this.unlock_tip = unlock_tip;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget_address() {
        return target_address;
    }

    public void setTarget_address(String target_address) {
        this.target_address = target_address;
    }

    public int getExamine_tip() {
        return examine_tip;
    }

    public void setExamine_tip(int examine_tip) {
        this.examine_tip = examine_tip;
    }

    public int getUpgrade_tip() {
        return upgrade_tip;
    }

    public void setUpgrade_tip(int upgrade_tip) {
        this.upgrade_tip = upgrade_tip;
    }

    public int getIs_popup() {
        return is_popup;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    public int getUpgrade_level() {
        return upgrade_level;
    }

    public void setUpgrade_level(int upgrade_level) {
        this.upgrade_level = upgrade_level;
    }
}
