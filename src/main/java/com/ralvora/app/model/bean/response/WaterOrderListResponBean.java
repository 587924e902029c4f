/*
 * Read-only record of one exchange order. It has private fields, no setters and no constructor, so
 * its values come only from deserializing a reply; RedEnvelopesPresenter then passes it to the
 * view as loaded.
 */
package com.ralvora.app.model.bean.response;

/**
 * One integral exchange order.
 */
public class WaterOrderListResponBean {

    private int id;
    private String goods_img;
    private String goods_title;
    private String pay_price;
    private String create_time;
    private int status;

    public int getId() {
        return id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }
}
