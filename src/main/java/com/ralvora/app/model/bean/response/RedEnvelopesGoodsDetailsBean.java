/*
 * Holds the details of one goods item as mutable fields with plain getters and setters and no
 * other behaviour: three category titles, the goods number and title, several price, volume and
 * stock strings, a media url, and a few int flags. Each setter stores its argument unchecked and
 * each getter returns it unchanged.
 */
package com.ralvora.app.model.bean.response;

/**
 * 红包专区商品详情
 */
public class RedEnvelopesGoodsDetailsBean {
    /**
     * The three category titles are independent fields; nothing here keeps them consistent with
     * one another.
     */
    private String category_first_title;
    private String category_second_title;
    private String category_third_title;
    private String good_no;
    private String good_title;
    /**
     * good_price, min_spec_price, red_min_spec_price and the stock and volume values are Strings,
     * so any comparison or arithmetic needs parsing first and must allow for null.
     */
    private String good_price;
    private String good_main_media_url;
    private String false_sale_volume;
    private String min_spec_price;
    private String all_spec_stock;
    private String goods_id;
    private String red_envelope_num_unit;
    /**
     * is_browse and type are ints defaulting to 0, so an unset value reads the same as an explicit
     * 0.
     */
    private int is_browse;
    private String red_min_spec_price;
    private String knock_red_envelope;
    private int type;
    /**
     * red_id is a String here, while RedBeanDetailsResponBean keeps red_id as an int, so moving a
     * value between the two needs a conversion.
     */
    private String red_id;

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRed_min_spec_price() {
        return red_min_spec_price;
    }

    public void setRed_min_spec_price(String red_min_spec_price) {
        this.red_min_spec_price = red_min_spec_price;
    }

    public String getKnock_red_envelope() {
        return knock_red_envelope;
    }

    public void setKnock_red_envelope(String knock_red_envelope) {
        this.knock_red_envelope = knock_red_envelope;
    }

    public int getIs_browse() {
        return is_browse;
    }

    public void setIs_browse(int is_browse) {
        this.is_browse = is_browse;
    }

    public String getRed_envelope_num_unit() {
        return red_envelope_num_unit;
    }

    public void setRed_envelope_num_unit(String red_envelope_num_unit) {
        this.red_envelope_num_unit = red_envelope_num_unit;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCategory_first_title() {
        return category_first_title;
    }

    public void setCategory_first_title(String category_first_title) {
        this.category_first_title = category_first_title;
    }

    public String getCategory_second_title() {
        return category_second_title;
    }

    public void setCategory_second_title(String category_second_title) {
        this.category_second_title = category_second_title;
    }

    public String getCategory_third_title() {
        return category_third_title;
    }

    public void setCategory_third_title(String category_third_title) {
        this.category_third_title = category_third_title;
    }

    public String getGood_no() {
        return good_no;
    }

    public void setGood_no(String good_no) {
        this.good_no = good_no;
    }

    public String getGood_title() {
        return good_title;
    }

    public void setGood_title(String good_title) {
        this.good_title = good_title;
    }

    public String getGood_price() {
        return good_price;
    }

    public void setGood_price(String good_price) {
        this.good_price = good_price;
    }

    public String getGood_main_media_url() {
        return good_main_media_url;
    }

    public void setGood_main_media_url(String good_main_media_url) {
        this.good_main_media_url = good_main_media_url;
    }

    public String getFalse_sale_volume() {
        return false_sale_volume;
    }

    public void setFalse_sale_volume(String false_sale_volume) {
        this.false_sale_volume = false_sale_volume;
    }

    public String getMin_spec_price() {
        return min_spec_price;
    }

    public void setMin_spec_price(String min_spec_price) {
        this.min_spec_price = min_spec_price;
    }

    public String getAll_spec_stock() {
        return all_spec_stock;
    }

    public void setAll_spec_stock(String all_spec_stock) {
        this.all_spec_stock = all_spec_stock;
    }
}
