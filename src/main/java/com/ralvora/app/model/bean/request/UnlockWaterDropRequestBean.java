/*
 * Names the watched ad by advert_id and advert_type, both stored as given and null until set.
 */
package com.ralvora.app.model.bean.request;

/**
 * Unlocking water drops after watching an ad.
 */
public class UnlockWaterDropRequestBean {

    private String advert_id;
    private String advert_type;

    public void setAdvert_id(String advert_id) {
        this.advert_id = advert_id;
    }

    public void setAdvert_type(String advert_type) {
        this.advert_type = advert_type;
    }
}
