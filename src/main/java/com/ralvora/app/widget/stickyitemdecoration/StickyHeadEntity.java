/*
 * Holds one row of a sticky-header list as three values fixed by the constructor and only read
 * back through the getters: the payload, the view type that is compared with a header type
 * elsewhere, and the name of the row's group.
 */
package com.ralvora.app.widget.stickyitemdecoration;

/**
 * One row of a sticky-header list: its data, its item type (header types stick to the top) and
 * the name of the header group it belongs to.
 */
public class StickyHeadEntity<T> {

    private final T data;
    private final int itemType;
    private final String stickyHeadName;

    public StickyHeadEntity(T data, int itemType, String stickyHeadName) {
        this.data = data;
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
    }

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    public String getStickyHeadName() {
        return stickyHeadName;
    }
}
