/*
 * Holds sharing data as plain fields: a register_url, an invitation_number and a list of
 * background image URLs, each with a getter and setter.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

public class ShareInfoResponseBean {

    private String register_url;
    //邀请码
    private String invitation_number;
    private List<String> background_image_url_gather;

    /**
     * Returns the stored list reference, which stays null until setBackground_image_url_gather is
     * called, so callers should check it before iterating.
     */
    public List<String> getBackground_image_url_gather() {
        return background_image_url_gather;
    }

    public void setBackground_image_url_gather(List<String> background_image_url_gather) {
        this.background_image_url_gather = background_image_url_gather;
    }

    public String getRegister_url() {
        return register_url;
    }

    public void setRegister_url(String register_url) {
        this.register_url = register_url;
    }

    public String getInvitation_number() {
        return invitation_number;
    }

    public void setInvitation_number(String invitation_number) {
        this.invitation_number = invitation_number;
    }
}
