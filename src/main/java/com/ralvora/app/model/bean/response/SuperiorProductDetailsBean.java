/*
 * Describes one row of a detail list that is either text or an image, chosen by type, while
 * realPosition stores an index the caller sets. Every field is mutable and starts at 0 or null, so
 * a row that was never given a type reads type 0.
 */
package com.ralvora.app.model.bean.response;

/**
 * One row of a selected-product detail: text or image.
 */
public class SuperiorProductDetailsBean {

    private int type; // 1-图片
    private String text;
    private String imgUrl;
    private int realPosition;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getRealPosition() {
        return realPosition;
    }

    public void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }
}
