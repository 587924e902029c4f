/*
 * Holds team and member statistics as a mutable bean, with a getter and setter per field and no
 * logic beyond storing and returning values. Nearly every value, counts and amounts included, is a
 * String, so callers parse numbers themselves and get null for anything never set. The class nests
 * itself through list, parent and fan, so one instance can serve as a page container, an entry of
 * that page, or the parent or fan of another entry. Period figures appear twice: as flat today_,
 * month_ and last_month_ strings, and as three TeamChildInfoBean objects, one per period.
 */
package com.ralvora.app.model.bean.response;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every String and object
 * field null and every int field 0 until a setter runs.
 */
public class TeamInfoResponBean {

    /**
     * all_order_count and order_all_count are two separate fields with their own accessors, so
     * setting one leaves the other unchanged.
     */
    private String all_order_count;
    /**
     * data1, data2 and data3 are untyped String slots; the class gives them no structure and
     * stores whatever text is set.
     */
    private String data1;
    private String data2;
    private String data3;
    private String lately_create_order;
    private String order_all_count;
    private String lately_yq_at;
    /**
     * This field and the next eight form three parallel triples (red envelope, order count, zt
     * fans) for today, month and last month. They are independent of the today, month and
     * last_month TeamChildInfoBean objects below, so filling one set does not fill the other.
     */
    private String today_red_envelope;
    private String today_order_count;
    private String today_zt_fans;
    private String month_red_envelope;
    private String month_order_count;
    private String month_zt_fans;
    private String last_month_red_envelope;
    private String last_month_order_count;
    private String last_month_zt_fans;
    private String last_logged_at;
    /**
     * is_shoppers, is_area_agent, is_street_agent and is_ls are Strings, unlike the int is_parent.
     * Code that tests them must compare text and must handle null when a flag was never set.
     */
    private String is_shoppers;
    private String is_area_agent;
    private String is_street_agent;
    private String is_ls;
    private String remark;
    private String today_profit;
    private String today_zt;
    private String month_zt;
    private String fans_count;
    private String today_new;
    private String today_active;
    private String fans_order_count;
    private String ls_count;
    /**
     * The five parent_ strings sit alongside the parent object reference. The two are set
     * separately, and nothing here keeps them in step.
     */
    private String parent_wechat_account;
    private String parent_mobile;
    private String parent_created_at;
    private String parent_head_image_url;
    private String parent_nickname;
    private String relation;
    /**
     * An int that defaults to 0, so a cursor of 0 cannot be told apart from one that was never
     * set.
     */
    private int cursor_id;
    /**
     * Each element is a full TeamInfoResponBean that may carry its own list, parent or fan, so the
     * structure can nest to any depth.
     */
    private List<TeamInfoResponBean> list;
    private String mid;
    private String created_at;
    private String fan_type;
    private String group_order_count;
    /**
     * Same type as the enclosing bean. Setting it does not link the parent back to this instance
     * through its fan or list.
     */
    private TeamInfoResponBean parent;
    private String head_image_url;
    private String nickname;
    private String invitation_number;
    private String register_at;
    private String mobile;
    private String wechat_account;
    /**
     * member_identity and is_parent are ints and default to 0. A stored 0 therefore looks the same
     * as a value that was never set.
     */
    private int member_identity;
    private int is_parent;
    /**
     * A nested instance of this same class. It is held independently of parent and list.
     */
    private TeamInfoResponBean fan;
    /**
     * These six fan counts are Strings like the other counts, so arithmetic on them requires
     * parsing first, and a value that was never set is null.
     */
    private String under_fan_count;
    private String all_fan_count;
    private String all_head_fan_count;
    private String today_fan_count;
    private String yesterday_fan_count;
    private String second_fan_count;
    /**
     * today, month and last_month stay null until set. Chaining, as in
     * getToday().getTbk_order_count(), throws NullPointerException when today was never assigned.
     */
    private TeamChildInfoBean today;
    private TeamChildInfoBean month;
    private TeamChildInfoBean last_month;

    public String getAll_order_count() {
        return all_order_count;
    }

    public void setAll_order_count(String all_order_count) {
        this.all_order_count = all_order_count;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public String getLately_create_order() {
        return lately_create_order;
    }

    public void setLately_create_order(String lately_create_order) {
        this.lately_create_order = lately_create_order;
    }

    public String getOrder_all_count() {
        return order_all_count;
    }

    public void setOrder_all_count(String order_all_count) {
        this.order_all_count = order_all_count;
    }

    public String getLately_yq_at() {
        return lately_yq_at;
    }

    public void setLately_yq_at(String lately_yq_at) {
        this.lately_yq_at = lately_yq_at;
    }

    public String getToday_red_envelope() {
        return today_red_envelope;
    }

    public void setToday_red_envelope(String today_red_envelope) {
        this.today_red_envelope = today_red_envelope;
    }

    public String getToday_order_count() {
        return today_order_count;
    }

    public void setToday_order_count(String today_order_count) {
        this.today_order_count = today_order_count;
    }

    public String getToday_zt_fans() {
        return today_zt_fans;
    }

    public void setToday_zt_fans(String today_zt_fans) {
        this.today_zt_fans = today_zt_fans;
    }

    public String getMonth_red_envelope() {
        return month_red_envelope;
    }

    public void setMonth_red_envelope(String month_red_envelope) {
        this.month_red_envelope = month_red_envelope;
    }

    public String getMonth_order_count() {
        return month_order_count;
    }

    public void setMonth_order_count(String month_order_count) {
        this.month_order_count = month_order_count;
    }

    public String getMonth_zt_fans() {
        return month_zt_fans;
    }

    public void setMonth_zt_fans(String month_zt_fans) {
        this.month_zt_fans = month_zt_fans;
    }

    public String getLast_month_red_envelope() {
        return last_month_red_envelope;
    }

    public void setLast_month_red_envelope(String last_month_red_envelope) {
        this.last_month_red_envelope = last_month_red_envelope;
    }

    public String getLast_month_order_count() {
        return last_month_order_count;
    }

    public void setLast_month_order_count(String last_month_order_count) {
        this.last_month_order_count = last_month_order_count;
    }

    public String getLast_month_zt_fans() {
        return last_month_zt_fans;
    }

    public void setLast_month_zt_fans(String last_month_zt_fans) {
        this.last_month_zt_fans = last_month_zt_fans;
    }

    public String getLast_logged_at() {
        return last_logged_at;
    }

    public void setLast_logged_at(String last_logged_at) {
        this.last_logged_at = last_logged_at;
    }

    public String getIs_shoppers() {
        return is_shoppers;
    }

    public void setIs_shoppers(String is_shoppers) {
        this.is_shoppers = is_shoppers;
    }

    public String getIs_area_agent() {
        return is_area_agent;
    }

    public void setIs_area_agent(String is_area_agent) {
        this.is_area_agent = is_area_agent;
    }

    public String getIs_street_agent() {
        return is_street_agent;
    }

    public void setIs_street_agent(String is_street_agent) {
        this.is_street_agent = is_street_agent;
    }

    public String getIs_ls() {
        return is_ls;
    }

    public void setIs_ls(String is_ls) {
        this.is_ls = is_ls;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getToday_profit() {
        return today_profit;
    }

    public void setToday_profit(String today_profit) {
        this.today_profit = today_profit;
    }

    public String getToday_zt() {
        return today_zt;
    }

    public void setToday_zt(String today_zt) {
        this.today_zt = today_zt;
    }

    public String getMonth_zt() {
        return month_zt;
    }

    public void setMonth_zt(String month_zt) {
        this.month_zt = month_zt;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getToday_new() {
        return today_new;
    }

    public void setToday_new(String today_new) {
        this.today_new = today_new;
    }

    public String getToday_active() {
        return today_active;
    }

    public void setToday_active(String today_active) {
        this.today_active = today_active;
    }

    public String getFans_order_count() {
        return fans_order_count;
    }

    public void setFans_order_count(String fans_order_count) {
        this.fans_order_count = fans_order_count;
    }

    public String getLs_count() {
        return ls_count;
    }

    public void setLs_count(String ls_count) {
        this.ls_count = ls_count;
    }

    public String getParent_wechat_account() {
        return parent_wechat_account;
    }

    public void setParent_wechat_account(String parent_wechat_account) {
        this.parent_wechat_account = parent_wechat_account;
    }

    public String getParent_mobile() {
        return parent_mobile;
    }

    public void setParent_mobile(String parent_mobile) {
        this.parent_mobile = parent_mobile;
    }

    public String getParent_created_at() {
        return parent_created_at;
    }

    public void setParent_created_at(String parent_created_at) {
        this.parent_created_at = parent_created_at;
    }

    public String getParent_head_image_url() {
        return parent_head_image_url;
    }

    public void setParent_head_image_url(String parent_head_image_url) {
        this.parent_head_image_url = parent_head_image_url;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public void setParent_nickname(String parent_nickname) {
        this.parent_nickname = parent_nickname;
    }

    public int getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned list also appear in
     * this bean. Returns null if setList was never called.
     */
    public List<TeamInfoResponBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list without copying it, so the caller's later additions or removals are
     * seen through getList.
     */
    public void setList(List<TeamInfoResponBean> list) {
        this.list = list;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getFan_type() {
        return fan_type;
    }

    public void setFan_type(String fan_type) {
        this.fan_type = fan_type;
    }

    public String getGroup_order_count() {
        return group_order_count;
    }

    public void setGroup_order_count(String group_order_count) {
        this.group_order_count = group_order_count;
    }

    /**
     * Returns the nested parent bean, or null when none was set. Its own parent field can point
     * further up, so walking the chain ends only at a null.
     */
    public TeamInfoResponBean getParent() {
        return parent;
    }

    /**
     * Only assigns this field. It does not update the given object's fan or list.
     */
    public void setParent(TeamInfoResponBean parent) {
        this.parent = parent;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInvitation_number() {
        return invitation_number;
    }

    public void setInvitation_number(String invitation_number) {
        this.invitation_number = invitation_number;
    }

    public String getRegister_at() {
        return register_at;
    }

    public void setRegister_at(String register_at) {
        this.register_at = register_at;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }

    /**
     * Returns 0 when never set, because the field is a primitive int.
     */
    public int getMember_identity() {
        return member_identity;
    }

    public void setMember_identity(int member_identity) {
        this.member_identity = member_identity;
    }

    public int getIs_parent() {
        return is_parent;
    }

    public void setIs_parent(int is_parent) {
        this.is_parent = is_parent;
    }

    /**
     * Returns the nested fan bean, or null when unset. The returned object is shared, not copied.
     */
    public TeamInfoResponBean getFan() {
        return fan;
    }

    public void setFan(TeamInfoResponBean fan) {
        this.fan = fan;
    }

    public String getUnder_fan_count() {
        return under_fan_count;
    }

    public void setUnder_fan_count(String under_fan_count) {
        this.under_fan_count = under_fan_count;
    }

    public String getAll_fan_count() {
        return all_fan_count;
    }

    public void setAll_fan_count(String all_fan_count) {
        this.all_fan_count = all_fan_count;
    }

    public String getAll_head_fan_count() {
        return all_head_fan_count;
    }

    public void setAll_head_fan_count(String all_head_fan_count) {
        this.all_head_fan_count = all_head_fan_count;
    }

    public String getToday_fan_count() {
        return today_fan_count;
    }

    public void setToday_fan_count(String today_fan_count) {
        this.today_fan_count = today_fan_count;
    }

    public String getYesterday_fan_count() {
        return yesterday_fan_count;
    }

    public void setYesterday_fan_count(String yesterday_fan_count) {
        this.yesterday_fan_count = yesterday_fan_count;
    }

    public String getSecond_fan_count() {
        return second_fan_count;
    }

    public void setSecond_fan_count(String second_fan_count) {
        this.second_fan_count = second_fan_count;
    }

    /**
     * Returns the shared TeamChildInfoBean for today. Mutating it changes what later calls see.
     */
    public TeamChildInfoBean getToday() {
        return today;
    }

    public void setToday(TeamChildInfoBean today) {
        this.today = today;
    }

    public TeamChildInfoBean getMonth() {
        return month;
    }

    public void setMonth(TeamChildInfoBean month) {
        this.month = month;
    }

    public TeamChildInfoBean getLast_month() {
        return last_month;
    }

    public void setLast_month(TeamChildInfoBean last_month) {
        this.last_month = last_month;
    }

    /**
     * Static nested class, so it can be created as new TeamInfoResponBean.TeamChildInfoBean()
     * without an outer instance. Each object holds one period's figures, all as Strings, with no
     * link to the bean that holds it.
     */
    public static class TeamChildInfoBean {
        /**
         * all_red_envelope_earnings and all_money_earnings are separate totals. Nothing here
         * computes either from the tbk, pdd or local fields below.
         */
        private String all_red_envelope_earnings;
        private String all_money_earnings;
        /**
         * tbk and pdd each have a three-field group: red envelope earnings, order count and view
         * count.
         */
        private String tbk_red_envelope_earnings;
        private String tbk_order_count;
        private String tbk_view_count;
        private String pdd_red_envelope_earnings;
        private String pdd_order_count;
        private String pdd_view_count;
        /**
         * The local group uses commission where tbk and pdd use red envelope earnings, and it adds
         * a share count that the other two groups lack.
         */
        private String local_commission;
        private String local_order_count;
        private String local_view_count;
        private String local_share_count;

        public String getAll_red_envelope_earnings() {
            return all_red_envelope_earnings;
        }

        public void setAll_red_envelope_earnings(String all_red_envelope_earnings) {
            this.all_red_envelope_earnings = all_red_envelope_earnings;
        }

        public String getAll_money_earnings() {
            return all_money_earnings;
        }

        public void setAll_money_earnings(String all_money_earnings) {
            this.all_money_earnings = all_money_earnings;
        }

        public String getTbk_red_envelope_earnings() {
            return tbk_red_envelope_earnings;
        }

        public void setTbk_red_envelope_earnings(String tbk_red_envelope_earnings) {
            this.tbk_red_envelope_earnings = tbk_red_envelope_earnings;
        }

        public String getTbk_order_count() {
            return tbk_order_count;
        }

        public void setTbk_order_count(String tbk_order_count) {
            this.tbk_order_count = tbk_order_count;
        }

        public String getTbk_view_count() {
            return tbk_view_count;
        }

        public void setTbk_view_count(String tbk_view_count) {
            this.tbk_view_count = tbk_view_count;
        }

        public String getPdd_red_envelope_earnings() {
            return pdd_red_envelope_earnings;
        }

        public void setPdd_red_envelope_earnings(String pdd_red_envelope_earnings) {
            this.pdd_red_envelope_earnings = pdd_red_envelope_earnings;
        }

        public String getPdd_order_count() {
            return pdd_order_count;
        }

        public void setPdd_order_count(String pdd_order_count) {
            this.pdd_order_count = pdd_order_count;
        }

        public String getPdd_view_count() {
            return pdd_view_count;
        }

        public void setPdd_view_count(String pdd_view_count) {
            this.pdd_view_count = pdd_view_count;
        }

        public String getLocal_commission() {
            return local_commission;
        }

        public void setLocal_commission(String local_commission) {
            this.local_commission = local_commission;
        }

        public String getLocal_order_count() {
            return local_order_count;
        }

        public void setLocal_order_count(String local_order_count) {
            this.local_order_count = local_order_count;
        }

        public String getLocal_view_count() {
            return local_view_count;
        }

        public void setLocal_view_count(String local_view_count) {
            this.local_view_count = local_view_count;
        }

        public String getLocal_share_count() {
            return local_share_count;
        }

        /**
         * Stores the value as given, with no check, so null, an empty string or non-numeric text
         * all pass through unchanged.
         */
        public void setLocal_share_count(String local_share_count) {
            this.local_share_count = local_share_count;
        }
    }
}
