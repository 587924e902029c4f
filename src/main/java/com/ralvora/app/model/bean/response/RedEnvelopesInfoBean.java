/*
 * Bundles a red_envelope string, a new_water_drop string, a list of RedEnvelopesBulletChat
 * entries, six numbered content strings and a list of CategoryResponseBean.Category objects, with
 * plain accessors and no logic. Both lists are stored and returned by reference, not copied.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

/**
 * 红包信息
 */
public class RedEnvelopesInfoBean {
    /**
     * 红包信息
     */
    private String red_envelope;
    /**
     * 新的水分
     */
    private String new_water_drop;
    /**
     * 红包弹幕
     */
    private List<RedEnvelopesBulletChat> order_list;
    /**
     * The six content strings are separate fields rather than an array, so each has its own
     * accessor and code cannot loop over them by index.
     */
    private String conten_1;
    private String conten_2;
    private String conten_3;
    private String conten_4;
    private String conten_5;
    private String conten_6;
    /**
     * Holds Category objects from CategoryResponseBean; this class never copies or inspects them.
     */
    private List<CategoryResponseBean.Category> category;

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public String getNew_water_drop() {
        return new_water_drop;
    }

    public void setNew_water_drop(String new_water_drop) {
        this.new_water_drop = new_water_drop;
    }

    public List<RedEnvelopesBulletChat> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<RedEnvelopesBulletChat> order_list) {
        this.order_list = order_list;
    }

    public String getConten_1() {
        return conten_1;
    }

    public void setConten_1(String conten_1) {
        this.conten_1 = conten_1;
    }

    public String getConten_2() {
        return conten_2;
    }

    public void setConten_2(String conten_2) {
        this.conten_2 = conten_2;
    }

    public String getConten_3() {
        return conten_3;
    }

    public void setConten_3(String conten_3) {
        this.conten_3 = conten_3;
    }

    public String getConten_4() {
        return conten_4;
    }

    public void setConten_4(String conten_4) {
        this.conten_4 = conten_4;
    }

    public String getConten_5() {
        return conten_5;
    }

    public void setConten_5(String conten_5) {
        this.conten_5 = conten_5;
    }

    public String getConten_6() {
        return conten_6;
    }

    public void setConten_6(String conten_6) {
        this.conten_6 = conten_6;
    }

    public List<CategoryResponseBean.Category> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryResponseBean.Category> category) {
        this.category = category;
    }

    /**
     * Static nested class holding a head image url and a title for each entry of order_list; it
     * can be created without an outer instance.
     */
    public static class RedEnvelopesBulletChat {
        private String head_image_url;
        private String title;

        public String getHead_image_url() {
            return head_image_url;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }
}
