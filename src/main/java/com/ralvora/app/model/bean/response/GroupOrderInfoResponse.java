/*
 * Gathers what one group order needs into a single Serializable object. It holds a Config flag,
 * the Member, the good and its spec, an address entry and the Pay totals; the good and spec types
 * are borrowed from RedEnvelopesGoodsResponBean. The outer class only stores and returns these
 * parts, while the nested Member, Pay and Config types hold the plain values. Java serialization
 * of this object also writes every non-null field, so each type placed in these fields must be
 * serializable as well, or writing fails.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;

public class GroupOrderInfoResponse implements Serializable {
    private Config config;
    private Member member;
    /**
     * Good and GoodSpec are nested types of RedEnvelopesGoodsResponBean, shared with that response
     * rather than redefined here.
     */
    private RedEnvelopesGoodsResponBean.Good good;
    private RedEnvelopesGoodsResponBean.GoodSpec spec;
    /**
     * A single address object, typed as the address list response class.
     */
    private AddressListResponBean address;
    private Pay pay;

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public RedEnvelopesGoodsResponBean.Good getGood() {
        return good;
    }

    public void setGood(RedEnvelopesGoodsResponBean.Good good) {
        this.good = good;
    }

    public RedEnvelopesGoodsResponBean.GoodSpec getSpec() {
        return spec;
    }

    public void setSpec(RedEnvelopesGoodsResponBean.GoodSpec spec) {
        this.spec = spec;
    }

    public AddressListResponBean getAddress() {
        return address;
    }

    public void setAddress(AddressListResponBean address) {
        this.address = address;
    }

    public Pay getPay() {
        return pay;
    }

    public void setPay(Pay pay) {
        this.pay = pay;
    }


    /**
     * The nested types implement Serializable themselves so they can be written out with the
     * parent.
     */
    public static class Member implements Serializable {
        /**
         * Int flag that reads as 0 when unset; mid, nickname and head_image_url are Strings and
         * null when unset.
         */
        private int member_identity;

        private String mid;
        private String nickname;
        private String head_image_url;

        public int getMember_identity() {
            return member_identity;
        }

        public void setMember_identity(int member_identity) {
            this.member_identity = member_identity;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }
    }

    public static class Pay implements Serializable {
        /**
         * All money amounts and the purchase count are Strings, so any sum of good and express
         * fees must be parsed by the caller; nothing here checks that pay_fee matches its parts.
         */
        private String pay_fee;
        private String pay_good_fee;
        private String pay_express_fee;
        private String purchase_count;

        /**
         * Int flag rather than boolean; it reads as 0 when never set.
         */
        private int is_pay_password;

        public String getPay_fee() {
            return pay_fee;
        }

        public void setPay_fee(String pay_fee) {
            this.pay_fee = pay_fee;
        }

        public String getPay_good_fee() {
            return pay_good_fee;
        }

        public void setPay_good_fee(String pay_good_fee) {
            this.pay_good_fee = pay_good_fee;
        }

        public String getPay_express_fee() {
            return pay_express_fee;
        }

        public void setPay_express_fee(String pay_express_fee) {
            this.pay_express_fee = pay_express_fee;
        }

        public String getPurchase_count() {
            return purchase_count;
        }

        public void setPurchase_count(String purchase_count) {
            this.purchase_count = purchase_count;
        }

        public int getIs_pay_password() {
            return is_pay_password;
        }

        public void setIs_pay_password(int is_pay_password) {
            this.is_pay_password = is_pay_password;
        }
    }


    /**
     * Holds one int flag that reads as 0 when not set; the whole Config is null if setConfig was
     * never called.
     */
    public static class Config implements Serializable {
        private int is_show_win_prize;

        public int getIs_show_win_prize() {
            return is_show_win_prize;
        }

        public void setIs_show_win_prize(int is_show_win_prize) {
            this.is_show_win_prize = is_show_win_prize;
        }
    }

}
