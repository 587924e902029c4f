/*
 * Carries one invitation record: an id, an avatar image URL, an invitation number and a nickname,
 * all strings that stay null until set.
 */
package com.ralvora.app.model.bean.response;

public class InvitetionInfoBean {
    private String invitation_id;
    private String head_image_url;
    /**
     * invitation_number is a string, so comparing or sorting it numerically needs parsing first.
     */
    private String invitation_number;
    private String nickname;

    public String getInvitation_id() {
        return invitation_id;
    }

    public void setInvitation_id(String invitation_id) {
        this.invitation_id = invitation_id;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getInvitation_number() {
        return invitation_number;
    }

    public void setInvitation_number(String invitation_number) {
        this.invitation_number = invitation_number;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
