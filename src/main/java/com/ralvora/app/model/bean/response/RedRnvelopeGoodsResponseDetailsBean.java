/*
 * Holds a share_url, a red_envelope_num kept as a String, and a list of
 * RedEnvelopesGoodsResponBean.Good items, with only getters and setters.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

public class RedRnvelopeGoodsResponseDetailsBean {

    private String share_url;
    private String red_envelope_num;
    private List<RedEnvelopesGoodsResponBean.Good> list;


    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getRed_envelope_num() {
        return red_envelope_num;
    }

    public void setRed_envelope_num(String red_envelope_num) {
        this.red_envelope_num = red_envelope_num;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<RedEnvelopesGoodsResponBean.Good> getList() {
        return list;
    }

    public void setList(List<RedEnvelopesGoodsResponBean.Good> list) {
        this.list = list;
    }

}
