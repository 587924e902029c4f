/*
 * Holds one tag text and its mutable selected flag, which starts false; a list of these keeps the
 * chosen tags, with no limit on how many.
 */
package com.ralvora.app.model.bean.response;

/**
 * One shopping-preference tag.
 */
public class IntenestTagResponBean {

    private String text;
    private boolean selected;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
