/*
 * Holds a water-drop balance snapshot: current, old and frozen amounts, give, out and unlock
 * rates, an unlock flag with the next unlock time, and separate per-platform advert ids. Every
 * value is stored and returned unchanged, with no parsing or cross-checks between fields.
 */
package com.ralvora.app.model.bean.response;

public class NewWaterDetailsResponBean {

    /**
     * Rates and amounts are strings, so any arithmetic on them needs parsing by the caller. Null
     * or non-numeric text is passed through as is.
     */
    private String water_drop_unlock_rate;
    private String old_water_drop;
    private String water_drop;
    private String frozen_water_drop;
    /**
     * Two advert ids are kept, one per platform. Nothing here chooses between them.
     */
    private String ios_advert_id;
    private String android_advert_id;
    private String water_drop_give_rate;
    private String water_drop_out_rate;
    /**
     * is_can_unlock is an int flag defaulting to 0, and next_unlock_at is a separate string. The
     * class does not derive one from the other, so they can disagree.
     */
    private int is_can_unlock;
    private String next_unlock_at;

    public String getNext_unlock_at() {
        return next_unlock_at;
    }

    public void setNext_unlock_at(String next_unlock_at) {
        this.next_unlock_at = next_unlock_at;
    }

    public String getOld_water_drop() {
        return old_water_drop;
    }

    public void setOld_water_drop(String old_water_drop) {
        this.old_water_drop = old_water_drop;
    }

    public String getWater_drop() {
        return water_drop;
    }

    public void setWater_drop(String water_drop) {
        this.water_drop = water_drop;
    }

    public String getFrozen_water_drop() {
        return frozen_water_drop;
    }

    public void setFrozen_water_drop(String frozen_water_drop) {
        this.frozen_water_drop = frozen_water_drop;
    }

    public int getIs_can_unlock() {
        return is_can_unlock;
    }

    public void setIs_can_unlock(int is_can_unlock) {
        this.is_can_unlock = is_can_unlock;
    }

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

    public String getWater_drop_unlock_rate() {
        return water_drop_unlock_rate;
    }

    public void setWater_drop_unlock_rate(String water_drop_unlock_rate) {
        this.water_drop_unlock_rate = water_drop_unlock_rate;
    }

    public String getWater_drop_give_rate() {
        return water_drop_give_rate;
    }

    public void setWater_drop_give_rate(String water_drop_give_rate) {
        this.water_drop_give_rate = water_drop_give_rate;
    }

    public String getWater_drop_out_rate() {
        return water_drop_out_rate;
    }

    public void setWater_drop_out_rate(String water_drop_out_rate) {
        this.water_drop_out_rate = water_drop_out_rate;
    }
}
