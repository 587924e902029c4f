/*
 * Carries the data of a collect request: int category constants plus the item's urls, ids, title,
 * image, price and collect type. Every accessor stores or returns its field unchanged except
 * getItem_id. That getter falls back from item_id to goods_id, so the same bean works whether a
 * caller set item_id or only goods_id. The fallback uses android.text.TextUtils, so a plain JVM
 * test of it needs the Android framework or a stub.
 */
package com.ralvora.app.model.bean.request;

import android.text.TextUtils;

/**
 * The category constants run from 1 to 9, but good_type is a String, so a caller converts first:
 * String.valueOf(FLASH_SALE) gives "3". Nothing here checks that good_type holds one of these
 * values.
 */
public class CollectRequestBean {

    /**
     * 收藏红包的
     */
    public static final int RED_ENVELOPESS = 1;

    /**
     * @décor 收藏优惠券的
     */
    public static final int LARGE_VOUCHER = 2;

    /**
     * @décor 收藏限时抢购的
     */
    public static final int FLASH_SALE = 3;

    /**
     * @décor 收藏品牌清仓的
     */
    public static final int BRAND_SALE = 4;

    /**
     * @décor 收藏每日爆品的
     */
    public static final int DAILY_EXPLOSION = 5;

    /**
     * @décor 收藏潮流风向的
     */
    public static final int TREND_FAN = 6;

    /**
     * @décor 收藏热销榜的
     */
    public static final int HOT_SALE = 7;

    /**
     * @décor 收藏优选好货的
     */
    public static final int GOOD_SELECTION = 8;


    /**
     * @décor 收藏逛好物的
     */
    public static final int GO_SHOPPING = 9;


    /**
     * 收藏商品详情url
     */
    private String url;

    /**
     * 收藏分享url
     */
    private String click_url;

    /**
     * id
     */
    private String search_id;

    /**
     * 第三方商品标识
     */
    private String goods_sign;

    /**
     * @param type 红包1、优惠券2、限时抢3、品牌清仓4、每日爆款5、退场风向6、热销榜7、优选好货8、逛好物9
     **/
    private String good_type;

    /**
     * 创品库页码
     */
    private int page;

    /**
     * 创品库商品id
     */
    private String goods_id;

    /**
     * 淘口令的
     */
    private String id;

    /**
     * 标题
     */
    private String item_title;

    /**
     * 商品图片
     */
    private String item_img;

    /**
     * 淘口令的商品价格
     */
    private String good_price;

    /**
     * 收藏类型
     */
    private String conllect_type;

    //优惠券
    private String item_id;
    /**
     * coupon_share_url has no fallback, unlike item_id.
     */
    private String coupon_share_url;

    /**
     * Returns item_id when it is non-empty, otherwise goods_id. TextUtils.isEmpty treats both null
     * and "" as empty, so item_id "" with goods_id "88" returns "88". If both are empty, goods_id
     * is returned as it is, which may be null or "".
     */
    public String getItem_id() {
        return TextUtils.isEmpty(item_id) ? goods_id : item_id;
    }

    /**
     * The setter stores the raw value and the fallback applies only on read. While item_id is
     * empty, a later setGoods_id still changes what getItem_id returns.
     */
    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getCoupon_share_url() {
        return coupon_share_url;
    }

    public void setCoupon_share_url(String coupon_share_url) {
        this.coupon_share_url = coupon_share_url;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the raw field with no fallback, so it can differ from getItem_id when item_id is
     * set.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getGood_type() {
        return good_type;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getItem_img() {
        return item_img;
    }

    public void setItem_img(String item_img) {
        this.item_img = item_img;
    }

    public String getGood_price() {
        return good_price;
    }

    public void setGood_price(String good_price) {
        this.good_price = good_price;
    }

    public String getConllect_type() {
        return conllect_type;
    }

    public void setConllect_type(String conllect_type) {
        this.conllect_type = conllect_type;
    }

    /**
     * id is separate from goods_id and item_id and plays no part in the getItem_id fallback.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
