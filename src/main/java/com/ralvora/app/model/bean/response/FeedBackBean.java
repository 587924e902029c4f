/*
 * Holds a chip title and a selected flag, both mutable. selected starts false, and nothing here
 * makes sure that only one chip in a list is selected.
 */
package com.ralvora.app.model.bean.response;

/**
 * One feedback type chip.
 */
public class FeedBackBean {

    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
