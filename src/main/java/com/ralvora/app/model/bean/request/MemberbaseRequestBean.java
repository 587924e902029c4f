/*
 * One body serves every profile edit: set type to one of the constants below and fill the field
 * with the same name, leaving the other fields null. getType is the only getter, so code can
 * branch on which item a request edits.
 */
package com.ralvora.app.model.bean.request;

/**
 * Editing one profile item: type names the item (constants below) and the matching field holds
 * its new value.
 */
public class MemberbaseRequestBean {

    /**
     * Each constant's value equals the name of the field it selects; for example, type "nickname"
     * goes with setNickname.
     */
    public static final String HEAD_IMAGE_URL = "head_image_url";
    public static final String NICKNAME = "nickname";
    public static final String GENDER = "gender";
    public static final String BIRTHDAY = "birthday";
    public static final String ADDRESS = "address";
    public static final String PROFESSION = "profession";
    public static final String LIKE = "like";
    public static final String WX_CARD = "wx_card";

    private String type;
    private String head_image_url;
    private String nickname;
    private String gender;
    private String birthday;
    private String address;
    private String profession;
    private String like;
    private String wx_card;
    /**
     * No constant names wechat_code; it is set on its own and can be sent with any type.
     */
    private String wechat_code;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setWx_card(String wx_card) {
        this.wx_card = wx_card;
    }

    public void setWechat_code(String wechat_code) {
        this.wechat_code = wechat_code;
    }
}
