/*
 * Pairs one image url with a checked flag that its setter can flip, so a list of these keeps the
 * current selection; checked is false until set.
 */
package com.ralvora.app.model.bean.response;

/**
 * One image offered for a share poster, and whether it is chosen.
 */
public class CreateShareResponBean {

    private String url;
    private boolean checked;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
