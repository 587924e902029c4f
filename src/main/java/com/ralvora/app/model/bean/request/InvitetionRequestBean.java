/*
 * Holds the one invitation_number a request sends. It is a String, so leading zeros or letters
 * pass through unchanged.
 */
package com.ralvora.app.model.bean.request;

public class InvitetionRequestBean {
    private String invitation_number;

    public String getInvitation_number() {
        return invitation_number;
    }

    public void setInvitation_number(String invitation_number) {
        this.invitation_number = invitation_number;
    }
}
