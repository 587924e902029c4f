/*
 * Holds one share entry: an int id plus image, copy URL and text strings, exposed only through
 * getters and setters.
 */
package com.ralvora.app.model.bean.response;

public class ShareResponBean {

    /**
     * Primitive int, so an unset id reads as 0, and a 0 here cannot be told apart from a value
     * that was never set.
     */
    private int id;
    private String share_image;
    private String copy_url;
    private String share_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getCopy_url() {
        return copy_url;
    }

    public void setCopy_url(String copy_url) {
        this.copy_url = copy_url;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }
}
