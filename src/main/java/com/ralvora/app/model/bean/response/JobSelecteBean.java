/*
 * Holds a title and a selected flag, both mutable, with selected false until set; nothing here
 * keeps only one chip selected.
 */
package com.ralvora.app.model.bean.response;

/**
 * One selectable chip (job, red-package type, wallet classify).
 */
public class JobSelecteBean {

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
