/*
 * Holds one goods entry for a shop list: ids, a title, several price and commission fields, and
 * display data. The fields come in two groups. The first ten are private and reached only through
 * accessors. The rest are public and also have accessors, so they can be read and written either
 * way. There is no logic, and every value is returned exactly as stored. Unset strings are null
 * and unset ints are 0.
 */
package com.ralvora.app.model.bean.response;

public class MailShopResponBean {

    private int id;
    /**
     * img is an int while pict_url is a string. They are separate fields and nothing here relates
     * them.
     */
    private int img;
    private String title;
    /**
     * yuanjia, spejia, num and the three fields after status are strings, so a caller that needs
     * numbers must parse them and handle empty or malformed text.
     */
    private String yuanjia;
    private String spejia;
    private String num;
    /**
     * status is a primitive, so an entry that never had it set reads 0.
     */
    private int status;
    private String yhq;
    private String ygz;
    private String sjz;
    /**
     * From here on the fields are public, so direct writes bypass the setters below. The setters
     * hold no logic, so both routes store the same value.
     */
    public String coupon_amount;
    public String volume;
    public String item_id;
    public String zk_final_price;
    /**
     * price is the only int among the money-related fields, such as zk_final_price and
     * coupon_amount. An int holds no fraction, so a decimal amount cannot be kept here without
     * scaling.
     */
    public int price;
    public String commission_rate;
    public String pict_url;
    public String yj_zg;
    public String yj_sj;
    /**
     * user_type is a primitive, so it reads 0 when never set.
     */
    public int user_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(String yuanjia) {
        this.yuanjia = yuanjia;
    }

    public String getSpejia() {
        return spejia;
    }

    public void setSpejia(String spejia) {
        this.spejia = spejia;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getYhq() {
        return yhq;
    }

    public void setYhq(String yhq) {
        this.yhq = yhq;
    }

    public String getYgz() {
        return ygz;
    }

    public void setYgz(String ygz) {
        this.ygz = ygz;
    }

    public String getSjz() {
        return sjz;
    }

    public void setSjz(String sjz) {
        this.sjz = sjz;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getPict_url() {
        return pict_url;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public String getYj_zg() {
        return yj_zg;
    }

    public void setYj_zg(String yj_zg) {
        this.yj_zg = yj_zg;
    }

    public String getYj_sj() {
        return yj_sj;
    }

    public void setYj_sj(String yj_sj) {
        this.yj_sj = yj_sj;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
