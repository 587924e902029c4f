/*
 * Serializable mutable holder for one order's details: flat order, payment, shipping and address
 * fields, plus nested objects for goods, addresses, a Profit record, a GroupOrder record and a
 * further instance of this same class in order. Every member is a private field with a getter and
 * setter that assign and return the value directly, with no validation, parsing or derived values.
 * Unset int fields read 0 and unset String and object fields read null, so a caller cannot tell an
 * absent number from a real zero.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and bytes serialized before such a change no longer deserialize.
 */
public class PintuanOrderDetailsResponBean implements Serializable{

    /**
     * An int that reads 0 when never set; GroupOrder holds its own good_type, and neither value is
     * copied to the other.
     */
    private int good_type;
    /**
     * three_good_id is text while good_id below is an int; the two are independent fields and
     * neither is derived from the other.
     */
    private String three_good_id;
    private int good_id;
    private int spec_id;
    /**
     * pay_unit_fee, pay_fee, pay_good_fee and pay_express_fee are all held as text; nothing here
     * parses or adds them, so pay_fee is never checked against its parts, and a caller doing
     * arithmetic must parse the strings and handle null itself.
     */
    private String pay_unit_fee;
    private String spec_title;
    private String order_no;
    private String pay_fee;
    private String pay_good_fee;
    private String pay_express_fee;
    private String pay_trade_no;
    /**
     * order_status is a raw int with no range check; unset it reads 0, and the class gives no
     * meaning to any value.
     */
    private int order_status;
    private String send_express_at;
    /**
     * created_at, paid_at, send_express_at and failure_at are plain strings with no parsing or
     * format check.
     */
    private String created_at;
    private String paid_at;
    private String order_remark;
    private String failure_at;
    private int act_id;
    /**
     * order_source and source_id here are separate from the same-named fields in Profit; setting
     * one pair leaves the other pair untouched.
     */
    private int order_source;
    /**
     * purchase_count is text, not an int, so a quantity must be parsed before any arithmetic.
     */
    private String purchase_count;
    private String express_no;
    private String express_company_name;
    private int source_id;
    private String good_main_media_url;
    private String good_title;
    /**
     * The flat address fields from address_id to is_default are independent of the address and
     * address_info objects; nothing copies values between them, so setting one form leaves the
     * other as it was.
     */
    private int address_id;
    private String address_receiver;
    private String address_mobile;
    private String province;
    private String city;
    private String district;
    private String address_detail;
    private String address_area_detail;
    /**
     * An int that reads 0 when unset, so 0 and a missing value look the same.
     */
    private int is_default;
    /**
     * Null unless setProfit is called; nothing creates a Profit on demand.
     */
    private Profit profit;
    private GroupOrder group_order;
    /**
     * good and good_info share the type RedEnvelopesGoodsResponBean.Good but are separate slots;
     * either, both or neither may be set, and a reader must choose which one to check.
     */
    private RedEnvelopesGoodsResponBean.Good good;
    private RedEnvelopesGoodsResponBean.Good good_info;
    /**
     * Typed as this same class, so instances can nest to any depth and code that walks order
     * recursively must stop at null; nothing stops an instance from being set as its own order,
     * which would make such a walk loop without end.
     */
    private PintuanOrderDetailsResponBean order;
    /**
     * group is typed as Good, like good, and is a third independent slot of that type.
     */
    private RedEnvelopesGoodsResponBean.Good group;
    /**
     * For writeObject to succeed on a populated instance, AddressListResponBean and Good must also
     * be Serializable; otherwise Java throws NotSerializableException when it reaches them.
     * address and address_info are two independent slots of the same type.
     */
    private AddressListResponBean address;
    private AddressListResponBean address_info;

    public int getGood_type() {
        return good_type;
    }

    public void setGood_type(int good_type) {
        this.good_type = good_type;
    }

    public String getThree_good_id() {
        return three_good_id;
    }

    public void setThree_good_id(String three_good_id) {
        this.three_good_id = three_good_id;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public String getPay_unit_fee() {
        return pay_unit_fee;
    }

    public void setPay_unit_fee(String pay_unit_fee) {
        this.pay_unit_fee = pay_unit_fee;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public String getGood_main_media_url() {
        return good_main_media_url;
    }

    public void setGood_main_media_url(String good_main_media_url) {
        this.good_main_media_url = good_main_media_url;
    }

    public String getGood_title() {
        return good_title;
    }

    public void setGood_title(String good_title) {
        this.good_title = good_title;
    }

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public String getFailure_at() {
        return failure_at;
    }

    public void setFailure_at(String failure_at) {
        this.failure_at = failure_at;
    }

    /**
     * Returns the nested instance as stored, null unless setOrder was called; its own order may in
     * turn be non-null.
     */
    public PintuanOrderDetailsResponBean getOrder() {
        return order;
    }

    /**
     * Stores the reference directly, so later changes to the passed object show through this
     * field.
     */
    public void setOrder(PintuanOrderDetailsResponBean order) {
        this.order = order;
    }

    /**
     * Declared among the accessors rather than with the other fields; placement has no effect, it
     * is still an instance field that reads null until set.
     */
    private String pay_method_title;

    public String getPay_method_title() {
        return pay_method_title;
    }

    public void setPay_method_title(String pay_method_title) {
        this.pay_method_title = pay_method_title;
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

    public String getPay_trade_no() {
        return pay_trade_no;
    }

    public void setPay_trade_no(String pay_trade_no) {
        this.pay_trade_no = pay_trade_no;
    }

    public String getPurchase_count() {
        return purchase_count;
    }

    public void setPurchase_count(String purchase_count) {
        this.purchase_count = purchase_count;
    }


    /**
     * Returns null unless setProfit was called, so calling getIntegral on the result needs a null
     * check first.
     */
    public Profit getProfit() {
        return profit;
    }

    public void setProfit(Profit profit) {
        this.profit = profit;
    }

    public String getSend_express_at() {
        return send_express_at;
    }

    public void setSend_express_at(String send_express_at) {
        this.send_express_at = send_express_at;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getExpress_company_name() {
        return express_company_name;
    }

    public void setExpress_company_name(String express_company_name) {
        this.express_company_name = express_company_name;
    }

    public int getOrder_source() {
        return order_source;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }



    /**
     * Returns address_info, which is separate from getAddress; each returns only what its own
     * setter stored.
     */
    public AddressListResponBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressListResponBean address_info) {
        this.address_info = address_info;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public RedEnvelopesGoodsResponBean.Good getGood_info() {
        return good_info;
    }

    public void setGood_info(RedEnvelopesGoodsResponBean.Good good_info) {
        this.good_info = good_info;
    }

    public RedEnvelopesGoodsResponBean.Good getGroup() {
        return group;
    }

    public void setGroup(RedEnvelopesGoodsResponBean.Good group) {
        this.group = group;
    }

    public AddressListResponBean getAddress() {
        return address;
    }

    public void setAddress(AddressListResponBean address) {
        this.address = address;
    }

    public RedEnvelopesGoodsResponBean.Good getGood() {
        return good;
    }

    public void setGood(RedEnvelopesGoodsResponBean.Good good) {
        this.good = good;
    }

    /**
     * Returns null unless setGroup_order was called, so reading any GroupOrder value needs a null
     * check first.
     */
    public GroupOrder getGroup_order() {
        return group_order;
    }

    public void setGroup_order(GroupOrder group_order) {
        this.group_order = group_order;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getAddress_receiver() {
        return address_receiver;
    }

    public void setAddress_receiver(String address_receiver) {
        this.address_receiver = address_receiver;
    }

    public String getAddress_mobile() {
        return address_mobile;
    }

    public void setAddress_mobile(String address_mobile) {
        this.address_mobile = address_mobile;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getAddress_area_detail() {
        return address_area_detail;
    }

    public void setAddress_area_detail(String address_area_detail) {
        this.address_area_detail = address_area_detail;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
    /**
     * Holds the order's reward amounts as strings, plus its own order_source and source_id; it is
     * Serializable so a populated outer object can still be written, and like the outer class it
     * declares no serialVersionUID.
     */
    public static class Profit implements Serializable {
        private String win_water_drop;// 水滴
        /**
         * Independent of the outer order_source; reads 0 when unset.
         */
        private int order_source;
        private int source_id;
        private String integral;// 积分
        private String bonus_bean;// 福豆

        public String getWin_water_drop() {
            return win_water_drop;
        }

        public void setWin_water_drop(String win_water_drop) {
            this.win_water_drop = win_water_drop;
        }

        public int getOrder_source() {
            return order_source;
        }

        public void setOrder_source(int order_source) {
            this.order_source = order_source;
        }

        public int getSource_id() {
            return source_id;
        }

        public void setSource_id(int source_id) {
            this.source_id = source_id;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getBonus_bean() {
            return bonus_bean;
        }

        public void setBonus_bean(String bonus_bean) {
            this.bonus_bean = bonus_bean;
        }
    }

    /**
     * Second order record reached through group_order; it repeats many outer fields (fees,
     * spec_title, pay_method_title, order_remark, created_at, paid_at) as separate copies that
     * nothing keeps in step with the outer ones.
     */
    public static class GroupOrder implements Serializable {

        private int good_type;
        private String three_good_id;
        private String spec_title;
        private String pay_unit_fee;
        /**
         * order_id is a String here, while the outer class holds its numeric ids, such as good_id
         * and act_id, as ints.
         */
        private String order_id;
        private String paid_way;
        private String order_remark;
        private String group_order_no;
        /**
         * frozen_fee, like the other amounts, is text that is never parsed or checked here.
         */
        private String frozen_fee;
        private String pay_method_title;
        private String pay_fee;
        private String pay_good_fee;
        private String pay_express_fee;
        /**
         * prize_status and is_head are ints that read 0 when unset, so 0 cannot be told apart from
         * a missing value.
         */
        private int prize_status;
        private int is_head;
        private String created_at;
        private String paid_at;
        /**
         * win_integral, win_bonus_bean and win_water_drop are strings; win_water_drop here is
         * separate from Profit.win_water_drop, and setting one does not change the other.
         */
        private String win_integral;
        private String win_bonus_bean;
        private String win_water_drop;
        /**
         * lose_balance and head_balance are text amounts with no parsing or range check.
         */
        private String lose_balance;
        private String head_balance;


        public int getGood_type() {
            return good_type;
        }

        public void setGood_type(int good_type) {
            this.good_type = good_type;
        }

        public String getThree_good_id() {
            return three_good_id;
        }

        public void setThree_good_id(String three_good_id) {
            this.three_good_id = three_good_id;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title;
        }

        public String getPay_unit_fee() {
            return pay_unit_fee;
        }

        public void setPay_unit_fee(String pay_unit_fee) {
            this.pay_unit_fee = pay_unit_fee;
        }

        public String getWin_water_drop() {
            return win_water_drop;
        }

        public void setWin_water_drop(String win_water_drop) {
            this.win_water_drop = win_water_drop;
        }

        public String getPay_method_title() {
            return pay_method_title;
        }

        public void setPay_method_title(String pay_method_title) {
            this.pay_method_title = pay_method_title;
        }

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

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
        public String getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(String order_remark) {
            this.order_remark = order_remark;
        }

        public String getGroup_order_no() {
            return group_order_no;
        }

        public void setGroup_order_no(String group_order_no) {
            this.group_order_no = group_order_no;
        }

        public String getFrozen_fee() {
            return frozen_fee;
        }

        public void setFrozen_fee(String frozen_fee) {
            this.frozen_fee = frozen_fee;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public void setPaid_at(String paid_at) {
            this.paid_at = paid_at;
        }
        public String getPaid_way() {
            return paid_way;
        }

        public void setPaid_way(String paid_way) {
            this.paid_way = paid_way;
        }

        public int getPrize_status() {
            return prize_status;
        }

        public void setPrize_status(int prize_status) {
            this.prize_status = prize_status;
        }

        /**
         * Returns the raw int; the class gives its values no meaning, so callers interpret them on
         * their own.
         */
        public int getIs_head() {
            return is_head;
        }

        public void setIs_head(int is_head) {
            this.is_head = is_head;
        }

        public String getWin_integral() {
            return win_integral;
        }

        public void setWin_integral(String win_integral) {
            this.win_integral = win_integral;
        }

        public String getWin_bonus_bean() {
            return win_bonus_bean;
        }

        public void setWin_bonus_bean(String win_bonus_bean) {
            this.win_bonus_bean = win_bonus_bean;
        }

        public String getLose_balance() {
            return lose_balance;
        }

        public void setLose_balance(String lose_balance) {
            this.lose_balance = lose_balance;
        }

        public String getHead_balance() {
            return head_balance;
        }

        public void setHead_balance(String head_balance) {
            this.head_balance = head_balance;
        }
    }

}
