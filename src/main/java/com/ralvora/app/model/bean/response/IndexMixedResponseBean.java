/*
 * Holds the home page's mixed-section payload. The top-level bean has named slots: most hold an
 * IndexMixed section and two hold bare goods lists, and each IndexMixed can carry a FlashSaleTime
 * plus its own goods lists. There is no logic. Setters store the reference they receive and
 * getters hand back that same reference, so changing a list taken from a getter also changes what
 * the bean holds. Unset slots stay null and numeric fields start at zero. No serialVersionUID is
 * declared in any of the three classes, so Java serialization derives one from each class's shape,
 * and adding or removing a field changes it.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Description:首页混合版块数据结构
 */
public class IndexMixedResponseBean implements Serializable {
    /**
     * Each section slot is independent and stays null until set, so a reader must check it before
     * reaching into its title or goods.
     */
    private IndexMixed epidemic_prefecture;
    private IndexMixed billion_allowance;
    private IndexMixed national_strike;//国家送福利
    private IndexMixed broup_subsidy;//拼团补贴
    private IndexMixed more_purchase;//多买多划算
    private IndexMixed flash_sale;//限时秒杀
    /**
     * Unlike the slots around them, good_preferred and brand_sale are plain goods lists, with no
     * title, colour or timing wrapped around them.
     */
    private List<CouponGoodsResponseDetailsBean> good_preferred;//商品优选
    private List<CouponGoodsResponseDetailsBean> brand_sale;//品牌特卖
    private IndexMixed daily_hot_style;//每日上新
    private IndexMixed good_selection;//好物精选
    private IndexMixed hot_sale;//热销榜
    private IndexMixed book_mark;//书签

    /**
     * big_coupon is declared apart from the other slots but handled like them: a plain getter and
     * setter, and null until set.
     */
    private IndexMixed big_coupon;//大额优惠券

    public IndexMixed getEpidemic_prefecture() {
        return epidemic_prefecture;
    }

    public void setEpidemic_prefecture(IndexMixed epidemic_prefecture) {
        this.epidemic_prefecture = epidemic_prefecture;
    }

    public IndexMixed getBillion_allowance() {
        return billion_allowance;
    }

    public void setBillion_allowance(IndexMixed billion_allowance) {
        this.billion_allowance = billion_allowance;
    }

    public IndexMixed getNational_strike() {
        return national_strike;
    }

    public void setNational_strike(IndexMixed national_strike) {
        this.national_strike = national_strike;
    }

    public IndexMixed getBroup_subsidy() {
        return broup_subsidy;
    }

    public void setBroup_subsidy(IndexMixed broup_subsidy) {
        this.broup_subsidy = broup_subsidy;
    }

    public IndexMixed getMore_purchase() {
        return more_purchase;
    }

    public void setMore_purchase(IndexMixed more_purchase) {
        this.more_purchase = more_purchase;
    }

    public IndexMixed getFlash_sale() {
        return flash_sale;
    }

    public void setFlash_sale(IndexMixed flash_sale) {
        this.flash_sale = flash_sale;
    }

    public List<CouponGoodsResponseDetailsBean> getGood_preferred() {
        return good_preferred;
    }

    public void setGood_preferred(List<CouponGoodsResponseDetailsBean> good_preferred) {
        this.good_preferred = good_preferred;
    }

    public List<CouponGoodsResponseDetailsBean> getBrand_sale() {
        return brand_sale;
    }

    public void setBrand_sale(List<CouponGoodsResponseDetailsBean> brand_sale) {
        this.brand_sale = brand_sale;
    }

    public IndexMixed getDaily_hot_style() {
        return daily_hot_style;
    }

    public void setDaily_hot_style(IndexMixed daily_hot_style) {
        this.daily_hot_style = daily_hot_style;
    }

    public IndexMixed getGood_selection() {
        return good_selection;
    }

    public void setGood_selection(IndexMixed good_selection) {
        this.good_selection = good_selection;
    }

    public IndexMixed getHot_sale() {
        return hot_sale;
    }

    public void setHot_sale(IndexMixed hot_sale) {
        this.hot_sale = hot_sale;
    }

    public IndexMixed getBook_mark() {
        return book_mark;
    }

    public void setBook_mark(IndexMixed book_mark) {
        this.book_mark = book_mark;
    }

    public IndexMixed getBig_coupon() {
        return big_coupon;
    }

    public void setBig_coupon(IndexMixed big_coupon) {
        this.big_coupon = big_coupon;
    }

    /**
     * A static nested type, so an instance holds no reference to an outer IndexMixedResponseBean.
     * It can therefore be built, stored or serialized on its own, as IndexResponseBean does for
     * its new_people and hot_recommend fields.
     */
    public static class IndexMixed implements Serializable {
        /**
         * The timing block is null for any section whose payload did not set one.
         */
        private FlashSaleTime time;
        private String title;
        private String desc;
        private String bg_color;
        private String cover_img;
        private String bg_image_url; // 背景图
        /**
         * self_cover and good_list are separate lists, and nothing here merges or deduplicates
         * them, so one goods entry may appear in both.
         */
        private List<CouponGoodsResponseDetailsBean> self_cover; //置顶商品
        private List<CouponGoodsResponseDetailsBean> good_list;
        private String target_type; // 跳转类型
        private String target_address; // 跳转地址
        private String category_title; // 分类名
        private String subhead_color;
        private String subhead_title;
        private String good_title;
        /**
         * is_auth is a primitive int, so it reads 0 when never set and cannot tell an absent value
         * from an explicit zero.
         */
        private int is_auth;

        public String getSubhead_color() {
            return subhead_color;
        }

        public void setSubhead_color(String subhead_color) {
            this.subhead_color = subhead_color;
        }

        public FlashSaleTime getTime() {
            return time;
        }
        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }
        public void setTime(FlashSaleTime time) {
            this.time = time;
        }

        public List<CouponGoodsResponseDetailsBean> getGood_list() {
            return good_list;
        }

        public void setGood_list(List<CouponGoodsResponseDetailsBean> good_list) {
            this.good_list = good_list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public List<CouponGoodsResponseDetailsBean> getSelf_cover() {
            return self_cover;
        }

        public void setSelf_cover(List<CouponGoodsResponseDetailsBean> self_cover) {
            this.self_cover = self_cover;
        }

        public String getBg_image_url() {
            return bg_image_url;
        }

        public void setBg_image_url(String bg_image_url) {
            this.bg_image_url = bg_image_url;
        }

        public String getTarget_type() {
            return target_type;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public String getTarget_address() {
            return target_address;
        }

        public void setTarget_address(String target_address) {
            this.target_address = target_address;
        }

        public String getCategory_title() {
            return category_title;
        }

        public void setCategory_title(String category_title) {
            this.category_title = category_title;
        }
    }

    /**
     * A static nested, serializable pair made of a string state field and a long timestamp.
     * Because the timestamp is a primitive long, an unset value reads 0 rather than null, and this
     * code does not fix its unit.
     */
    public static class FlashSaleTime implements Serializable {
        private String sale_ing;
        private long sale_next_timestamp;

        public String getSale_ing() {
            return sale_ing;
        }

        public void setSale_ing(String sale_ing) {
            this.sale_ing = sale_ing;
        }

        public long getSale_next_timestamp() {
            return sale_next_timestamp;
        }

        public void setSale_next_timestamp(long sale_next_timestamp) {
            this.sale_next_timestamp = sale_next_timestamp;
        }
    }

}
