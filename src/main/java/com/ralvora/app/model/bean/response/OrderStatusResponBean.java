/*
 * Holds an id and three int counters, pintuanzhong, daifa and daishou, each stored and returned as
 * is.
 */
package com.ralvora.app.model.bean.response;

public class OrderStatusResponBean {
    private int id;

    /**
     * Counters default to 0 when never set, so a zero count and a missing value look the same.
     */
    private int pintuanzhong;
    private int daifa;
    private int daishou;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPintuanzhong() {
        return pintuanzhong;
    }

    public void setPintuanzhong(int pintuanzhong) {
        this.pintuanzhong = pintuanzhong;
    }

    public int getDaifa() {
        return daifa;
    }

    public void setDaifa(int daifa) {
        this.daifa = daifa;
    }

    public int getDaishou() {
        return daishou;
    }

    public void setDaishou(int daishou) {
        this.daishou = daishou;
    }
}
