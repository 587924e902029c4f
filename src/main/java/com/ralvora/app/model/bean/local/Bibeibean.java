/*
 * Read-only grid item: title and img come from the constructor, and only getters follow.
 */
package com.ralvora.app.model.bean.local;

/**
 * One icon entry of the Mine page grids: its title, icon resource and an optional count badge.
 */
public class Bibeibean {

    private String title;
    private int img;
    /**
     * Has no setter, so it stays 0, showing no badge, unless it is filled by reflection.
     */
    private int number; // 大于0时显示角标

    public Bibeibean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public int getNumber() {
        return number;
    }
}
