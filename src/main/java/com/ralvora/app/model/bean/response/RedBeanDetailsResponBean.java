/*
 * Holds one record of many named values (bean, red envelope, water drop, integral, stock, fund and
 * order fields) as mutable fields with plain getters and setters and no logic of its own. Each
 * getter returns its field unchanged. Each setter stores its argument without checks, conversion
 * or copying, so a list passed in stays shared with the caller. The same type also acts as a
 * container: list and detail hold further instances of this class, month holds RedBeanMonthInfo
 * rows, and info, integral_info and bean_info hold FrozenRecordResponBean.FrozenInfo objects.
 * Fields never set keep their defaults, 0 for int and null for everything else.
 */
package com.ralvora.app.model.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 红豆明细
 */
public class RedBeanDetailsResponBean implements Serializable {
    /**
     * Amounts and counts in this class are mostly Strings, so a caller must parse them before
     * doing arithmetic and must allow for null when a value was never set.
     */
    private String desc;
    /**
     * created_at is public, as are stocks, remake, red_bean, yesterday_sales, price, tocks_sum,
     * create_time and detail, so code can read or change these directly without going through the
     * accessors.
     */
    public String created_at;
    /**
     * red_id and the other int ids and statuses default to 0, so an unset value cannot be told
     * apart from a real 0.
     */
    private int red_id;
    private String yesterday_stock_profit;
    private String water_id;
    private String red_envelope_num;
    private String profit;
    private String water_drop_num;
    private String bean_fee;
    private String integral_fee;
    private String lock_red_envelope_num;
    private String water_drop_type;
    private int water_type;
    private String data_date;
    private String all_money;
    private int red_status;
    private int water_status;
    private String integral_worth;
    private String stock_profit_count;
    private int integral_id;
    private int integral_status;
    public String stocks;
    /**
     * yesterday_sale and yesterday_sales are two separate fields with their own accessors; setting
     * one leaves the other unchanged.
     */
    private String yesterday_sale;
    private String member_stock;
    private int self_stock_count;
    private String month_day;
    private String yeay_month;
    private int all_stock_count;
    private int id;
    private int bean_status;
    private int target_type;
    private int target_id;
    /**
     * info, integral_info and bean_info share the FrozenRecordResponBean.FrozenInfo type but are
     * independent references, so setting one does not affect the others.
     */
    private FrozenRecordResponBean.FrozenInfo info;
    private String red_type;
    public String remake;
    private String good_title;
    public String red_bean;
    private String integral_profit;
    private String pay_good_fee;
    private String month_benefits;
    public String yesterday_sales;
    private String title;
    private String bonus_bean;
    private String water_title;
    /**
     * Rows of the nested RedBeanMonthInfo type, each with its own month, all_income and all_expend
     * strings, kept apart from the outer all_income and all_expend fields of this object.
     */
    private List<RedBeanMonthInfo> month;
    private String all_income;
    private String all_expend;
    private String all_benefits;
    private String store_name;
    private String order_no;
    private int fund_target_type;
    /**
     * itemType is the only camelCase field here, so its accessors are getItemType and setItemType
     * rather than an underscore form.
     */
    private int itemType;
    private String s_red_envelope;
    public String price;
    private String z_red_envelope;
    private String fund_id;
    public String tocks_sum;
    private String fee;
    private String fund_fee;
    private int integral_target_type;
    private int integral_target_id;
    private String receive_at;
    private FrozenRecordResponBean.FrozenInfo integral_info;
    private FrozenRecordResponBean.FrozenInfo bean_info;
    /**
     * Kept alongside list, so one instance can carry a cursor value together with a list of nested
     * records.
     */
    private int cursor_id;
    /**
     * list and detail both hold instances of this same class, so records can nest to any depth,
     * and each nested item carries every field of the outer type.
     */
    private List<RedBeanDetailsResponBean> list;
    private String all_member_stock;
    public String create_time;
    public List<RedBeanDetailsResponBean> detail;

    /**
     * create_time and created_at are two distinct String fields; each accessor pair reads or
     * writes only its own field.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getMonth_day() {
        return month_day;
    }

    public void setMonth_day(String month_day) {
        this.month_day = month_day;
    }


    public int getFund_target_type() {
        return fund_target_type;
    }

    public void setFund_target_type(int fund_target_type) {
        this.fund_target_type = fund_target_type;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getAll_income() {
        return all_income;
    }

    public void setAll_income(String all_income) {
        this.all_income = all_income;
    }

    public String getAll_expend() {
        return all_expend;
    }

    public void setAll_expend(String all_expend) {
        this.all_expend = all_expend;
    }

    /**
     * yeay_month, month_day and data_date are plain Strings; no date parsing or format check
     * happens in this class.
     */
    public String getYeay_month() {
        return yeay_month;
    }

    public void setYeay_month(String yeay_month) {
        this.yeay_month = yeay_month;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this object's state.
     */
    public List<RedBeanMonthInfo> getMonth() {
        return month;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are
     * visible through getMonth.
     */
    public void setMonth(List<RedBeanMonthInfo> month) {
        this.month = month;
    }

    /**
     * Static nested class, so it can be created without an outer RedBeanDetailsResponBean
     * instance, and its three strings are separate from the outer class's fields of the same
     * names.
     */
    public static class RedBeanMonthInfo {
        private String month;
        private String all_income;
        private String all_expend;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getAll_income() {
            return all_income;
        }

        public void setAll_income(String all_income) {
            this.all_income = all_income;
        }

        public String getAll_expend() {
            return all_expend;
        }

        public void setAll_expend(String all_expend) {
            this.all_expend = all_expend;
        }
    }

    public String getS_red_envelope() {
        return s_red_envelope;
    }

    public void setS_red_envelope(String s_red_envelope) {
        this.s_red_envelope = s_red_envelope;
    }

    public String getZ_red_envelope() {
        return z_red_envelope;
    }

    public void setZ_red_envelope(String z_red_envelope) {
        this.z_red_envelope = z_red_envelope;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getGood_title() {
        return good_title;
    }

    public void setGood_title(String good_title) {
        this.good_title = good_title;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getReceive_at() {
        return receive_at;
    }

    public void setReceive_at(String receive_at) {
        this.receive_at = receive_at;
    }

    public String getPay_good_fee() {
        return pay_good_fee;
    }

    public void setPay_good_fee(String pay_good_fee) {
        this.pay_good_fee = pay_good_fee;
    }

    /**
     * stock_no is declared here among the accessors rather than with the other fields, but it is
     * an ordinary instance field like them.
     */
    private String stock_no;

    public String getStock_no() {
        return stock_no;
    }

    public void setStock_no(String stock_no) {
        this.stock_no = stock_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getBean_fee() {
        return bean_fee;
    }

    public void setBean_fee(String bean_fee) {
        this.bean_fee = bean_fee;
    }

    public int getBean_status() {
        return bean_status;
    }

    public void setBean_status(int bean_status) {
        this.bean_status = bean_status;
    }

    /**
     * Returns null when bean_info was never set, so callers must check before reading its members.
     */
    public FrozenRecordResponBean.FrozenInfo getBean_info() {
        return bean_info;
    }

    public void setBean_info(FrozenRecordResponBean.FrozenInfo bean_info) {
        this.bean_info = bean_info;
    }

    public String getMember_stock() {
        return member_stock;
    }

    public void setMember_stock(String member_stock) {
        this.member_stock = member_stock;
    }

    public String getMonth_benefits() {
        return month_benefits;
    }

    public void setMonth_benefits(String month_benefits) {
        this.month_benefits = month_benefits;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getAll_benefits() {
        return all_benefits;
    }

    public void setAll_benefits(String all_benefits) {
        this.all_benefits = all_benefits;
    }

    public String getAll_member_stock() {
        return all_member_stock;
    }

    public void setAll_member_stock(String all_member_stock) {
        this.all_member_stock = all_member_stock;
    }



    public int getRed_id() {
        return red_id;
    }

    public void setRed_id(int red_id) {
        this.red_id = red_id;
    }

    public String getRed_envelope_num() {
        return red_envelope_num;
    }

    public void setRed_envelope_num(String red_envelope_num) {
        this.red_envelope_num = red_envelope_num;
    }

    public String getLock_red_envelope_num() {
        return lock_red_envelope_num;
    }

    public void setLock_red_envelope_num(String lock_red_envelope_num) {
        this.lock_red_envelope_num = lock_red_envelope_num;
    }

    public String getRed_type() {
        return red_type;
    }

    public void setRed_type(String red_type) {
        this.red_type = red_type;
    }

    public int getRed_status() {
        return red_status;
    }

    public void setRed_status(int red_status) {
        this.red_status = red_status;
    }

    public String getFund_id() {
        return fund_id;
    }

    public void setFund_id(String fund_id) {
        this.fund_id = fund_id;
    }

    public String getFund_fee() {
        return fund_fee;
    }

    public void setFund_fee(String fund_fee) {
        this.fund_fee = fund_fee;
    }


    public String getIntegral_profit() {
        return integral_profit;
    }

    public void setIntegral_profit(String integral_profit) {
        this.integral_profit = integral_profit;
    }

    public String getYesterday_stock_profit() {
        return yesterday_stock_profit;
    }

    public void setYesterday_stock_profit(String yesterday_stock_profit) {
        this.yesterday_stock_profit = yesterday_stock_profit;
    }

    public String getStock_profit_count() {
        return stock_profit_count;
    }

    public void setStock_profit_count(String stock_profit_count) {
        this.stock_profit_count = stock_profit_count;
    }

    public String getWater_id() {
        return water_id;
    }

    public void setWater_id(String water_id) {
        this.water_id = water_id;
    }

    public String getWater_drop_num() {
        return water_drop_num;
    }

    public void setWater_drop_num(String water_drop_num) {
        this.water_drop_num = water_drop_num;
    }

    public int getWater_type() {
        return water_type;
    }

    public void setWater_type(int water_type) {
        this.water_type = water_type;
    }

    public String getWater_drop_type() {
        return water_drop_type;
    }

    public void setWater_drop_type(String water_drop_type) {
        this.water_drop_type = water_drop_type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getWater_title() {
        return water_title;
    }

    public void setWater_title(String water_title) {
        this.water_title = water_title;
    }

    public int getWater_status() {
        return water_status;
    }

    public void setWater_status(int water_status) {
        this.water_status = water_status;
    }

    public String getData_date() {
        return data_date;
    }

    public void setData_date(String data_date) {
        this.data_date = data_date;
    }

    public String getIntegral_worth() {
        return integral_worth;
    }

    public void setIntegral_worth(String integral_worth) {
        this.integral_worth = integral_worth;
    }

    public int getIntegral_id() {
        return integral_id;
    }

    public void setIntegral_id(int integral_id) {
        this.integral_id = integral_id;
    }

    public int getIntegral_status() {
        return integral_status;
    }

    public void setIntegral_status(int integral_status) {
        this.integral_status = integral_status;
    }

    public int getIntegral_target_type() {
        return integral_target_type;
    }

    public void setIntegral_target_type(int integral_target_type) {
        this.integral_target_type = integral_target_type;
    }

    public int getIntegral_target_id() {
        return integral_target_id;
    }

    public void setIntegral_target_id(int integral_target_id) {
        this.integral_target_id = integral_target_id;
    }

    public String getIntegral_fee() {
        return integral_fee;
    }

    public void setIntegral_fee(String integral_fee) {
        this.integral_fee = integral_fee;
    }

    public FrozenRecordResponBean.FrozenInfo getIntegral_info() {
        return integral_info;
    }

    public void setIntegral_info(FrozenRecordResponBean.FrozenInfo integral_info) {
        this.integral_info = integral_info;
    }


    /**
     * Returns 0 when no cursor value was set, the int default.
     */
    public int getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }

    /**
     * Returns the nested list as stored, which is null when never set, so callers iterating it
     * should check for null first.
     */
    public List<RedBeanDetailsResponBean> getList() {
        return list;
    }

    /**
     * Keeps the given list by reference, so the caller and this object share one list afterwards.
     */
    public void setList(List<RedBeanDetailsResponBean> list) {
        this.list = list;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * status is declared here rather than at the top; as an int it reads 0 until setStatus is
     * called.
     */
    private int status;


    public FrozenRecordResponBean.FrozenInfo getInfo() {
        return info;
    }

    public void setInfo(FrozenRecordResponBean.FrozenInfo info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public int getTarget_type() {
        return target_type;
    }

    public void setTarget_type(int target_type) {
        this.target_type = target_type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRed_bean() {
        return red_bean;
    }

    public void setRed_bean(String red_bean) {
        this.red_bean = red_bean;
    }

    public String getStocks() {
        return stocks;
    }

    public void setStocks(String stocks) {
        this.stocks = stocks;
    }


    /**
     * Returns the public detail field, which code can also assign directly, so its value may have
     * been set without setDetail.
     */
    public List<RedBeanDetailsResponBean> getDetail() {

        return detail;
    }

    public void setDetail(List<RedBeanDetailsResponBean> detail) {
        this.detail = detail;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTocks_sum() {
        return tocks_sum;
    }

    public void setTocks_sum(String tocks_sum) {
        this.tocks_sum = tocks_sum;
    }

    public String getYesterday_sales() {
        return yesterday_sales;
    }

    public void setYesterday_sales(String yesterday_sales) {
        this.yesterday_sales = yesterday_sales;
    }

    public String getBonus_bean() {
        return bonus_bean;
    }

    public void setBonus_bean(String bonus_bean) {
        this.bonus_bean = bonus_bean;
    }

    public String getYesterday_sale() {
        return yesterday_sale;
    }

    public void setYesterday_sale(String yesterday_sale) {
        this.yesterday_sale = yesterday_sale;
    }

    /**
     * all_stock_count and self_stock_count are int counts, unlike most amounts here, so they need
     * no parsing but can never be null.
     */
    public int getAll_stock_count() {
        return all_stock_count;
    }

    public void setAll_stock_count(int all_stock_count) {
        this.all_stock_count = all_stock_count;
    }

    public int getSelf_stock_count() {
        return self_stock_count;
    }

    public void setSelf_stock_count(int self_stock_count) {
        this.self_stock_count = self_stock_count;
    }


}
