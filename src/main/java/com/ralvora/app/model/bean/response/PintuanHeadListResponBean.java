/*
 * Serializable holder for three nested objects typed from RedEnvelopesGoodsResponBean, each with a
 * plain getter and setter and null until set.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;

/**
 * 拼团成功列表的bean
 */

public class PintuanHeadListResponBean implements Serializable {

    private RedEnvelopesGoodsResponBean.Good good;
    /**
     * group is typed as Good, the same type as good, not as Group; only group_order uses the Group
     * type, so code reading group gets Good's accessors.
     */
    private RedEnvelopesGoodsResponBean.Good group;
    private RedEnvelopesGoodsResponBean.Group group_order;

    public RedEnvelopesGoodsResponBean.Good getGroup() {
        return group;
    }

    public void setGroup(RedEnvelopesGoodsResponBean.Good group) {
        this.group = group;
    }

    public RedEnvelopesGoodsResponBean.Good getGood() {
        return good;
    }

    public void setGood(RedEnvelopesGoodsResponBean.Good good) {
        this.good = good;
    }

    public RedEnvelopesGoodsResponBean.Group getGroup_order() {
        return group_order;
    }

    public void setGroup_order(RedEnvelopesGoodsResponBean.Group group_order) {
        this.group_order = group_order;
    }

}
