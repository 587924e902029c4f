/*
 * Wraps two nested objects: MemberInfo with the profile, contact, payout account and status flags,
 * and Earning with the totals for today and this month. Every field has only a getter, so nothing
 * in this class changes a value once it is filled. Either nested object may be null, so check it
 * before reading through it.
 */
package com.ralvora.app.model.bean.response;

/**
 * Mine page summary: member info and earnings.
 */
public class MemberMyResponseBean {

    private MemberInfo member_info;
    private Earning earning;

    public MemberInfo getMember_info() {
        return member_info;
    }

    public Earning getEarning() {
        return earning;
    }

    /**
     * Int fields read 0 when the response leaves them out, so a flag tested against 1 treats a
     * missing value as not set.
     */
    public static class MemberInfo {

        private String mid;
        private String nickname;
        private String head_image_url;
        private String mobile;
        private String wechat_account;
        private String invitation_number;
        /**
         * The balance is a String, so it must be parsed before any arithmetic, with null or empty
         * text handled first.
         */
        private String balance;
        private int is_pay_password;
        private String alipay;
        private String alipay_name;
        private String created_at; // 注册时间
        /**
         * Gender is an int code, and 0 is also what a missing value yields, so 0 alone cannot tell
         * missing from a real code.
         */
        private int gender;
        private String birthday;
        private String address;
        /**
         * like and member_like are two separate strings with separate getters; neither is parsed
         * here.
         */
        private String like;
        private String member_like;
        private String profession;
        /**
         * These visibility flags are ints like the other flags, so 0 is both the default and the
         * value when they are missing.
         */
        private int is_show_mobile;
        private int is_show_wechat_account;
        private int is_unionid; // 1-已绑定微信
        private int is_shoppers; // 1-导购
        private int is_area_agent; // 1-区域代理
        /**
         * These int flags for local shop, Taobao, PDD and real-name status read 0 when absent.
         */
        private int is_local_shop;
        private int is_tbk_auth;
        private int is_pdd_auth;
        private int is_real_name;

        public String getMid() {
            return mid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWechat_account() {
            return wechat_account;
        }

        public String getInvitation_number() {
            return invitation_number;
        }

        public String getBalance() {
            return balance;
        }

        public int getIs_pay_password() {
            return is_pay_password;
        }

        public String getAlipay() {
            return alipay;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getLike() {
            return like;
        }

        public String getMember_like() {
            return member_like;
        }

        public String getProfession() {
            return profession;
        }

        public int getIs_show_mobile() {
            return is_show_mobile;
        }

        public int getIs_show_wechat_account() {
            return is_show_wechat_account;
        }

        public int getIs_unionid() {
            return is_unionid;
        }

        public int getIs_shoppers() {
            return is_shoppers;
        }

        public int getIs_area_agent() {
            return is_area_agent;
        }

        public int getIs_local_shop() {
            return is_local_shop;
        }

        public int getIs_tbk_auth() {
            return is_tbk_auth;
        }

        public int getIs_pdd_auth() {
            return is_pdd_auth;
        }

        public int getIs_real_name() {
            return is_real_name;
        }
    }

    /**
     * Holds four amounts as Strings, for today and this month; nothing is parsed here, so a value
     * such as "12.50" is kept exactly as received.
     */
    public static class Earning {

        private String today_red;
        private String today_earning;
        private String month_red;
        private String month_earning;

        public String getToday_red() {
            return today_red;
        }

        public String getToday_earning() {
            return today_earning;
        }

        public String getMonth_red() {
            return month_red;
        }

        public String getMonth_earning() {
            return month_earning;
        }
    }
}
