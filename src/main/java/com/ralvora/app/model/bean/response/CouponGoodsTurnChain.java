/*
 * Holds the links made for one goods: a coupon click URL, a mobile URL and, in WeAppInfo, a
 * mini-program user name and page path. Every field is read-only here and is 0 or null when
 * absent.
 */
package com.ralvora.app.model.bean.response;

/**
 * Converted (promotion) links of a goods; bind is 1 when the PDD authorization is done.
 */
public class CouponGoodsTurnChain {

    /**
     * This is a plain int, so any value other than 1, including the default 0, means the
     * authorization is not done.
     */
    private int bind;
    private String coupon_click_url;
    private String mobile_url;
    private WeAppInfo we_app_info;

    public int getBind() {
        return bind;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getMobile_url() {
        return mobile_url;
    }

    public WeAppInfo getWe_app_info() {
        return we_app_info;
    }

    public static class WeAppInfo {

        private String user_name;
        private String page_path;

        public String getUser_name() {
            return user_name;
        }

        public String getPage_path() {
            return page_path;
        }
    }
}
