/*
 * Read-only target for parsed share JSON: the title, the image and the path, each null when
 * missing from the input.
 */
package com.ralvora.app.model.bean.local;

/**
 * Mini-program share parameters sent by the H5 page as JSON.
 */
public class ShareMiniBean {

    private String title;
    private String img;
    private String path;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPath() {
        return path;
    }
}
