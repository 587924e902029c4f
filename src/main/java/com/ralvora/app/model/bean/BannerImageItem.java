/*
 * Banner page model that holds either a remote image URL or a drawable resource id; getXBannerUrl
 * picks which one gets loaded.
 */
package com.ralvora.app.model.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * One banner page: an image URL, or a drawable resource set with setImageRes.
 */
public class BannerImageItem extends SimpleBannerInfo {

    private String imageUrl;
    private int imageRes;

    public BannerImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * The resource when one is set, else the URL.
     */
    @Override
    public Object getXBannerUrl() {
        // Zero means no resource: with imageRes 0 the URL is returned, and any non-zero id wins
        // over the URL.
        return imageRes != 0 ? Integer.valueOf(imageRes) : imageUrl;
    }
}
