/*
 * Carries a user's wallet figures as plain String fields, each with its own getter and setter. It
 * is not a RealmObject and not Serializable, so it is neither stored in Realm nor serialized the
 * way the user record is. Every amount stays text, so a value like "100.00" must be parsed before
 * any arithmetic, and a field never set reads null.
 */
package com.ralvora.app.model.bean.response;

/**
 * 余额
 */
public class WalletInfoResponBean {

    private String number_store_fee;//点钱

    public String getNumber_store_fee() {
        return number_store_fee;
    }

    public void setNumber_store_fee(String number_store_fee) {
        this.number_store_fee = number_store_fee;
    }

    public String getWater_drop() {
        return water_drop;
    }

    public void setWater_drop(String water_drop) {
        this.water_drop = water_drop;
    }

    /**
     * Declared after its accessors; the declaration's position makes no difference to them.
     */
    private String water_drop;//水滴

    /**
     * Available and frozen balances are separate fields, and no total is derived here. A caller
     * that wants one must parse and add them, for example "80.00" plus "20.00" gives 100.00.
     */
    private String balance;//可用余额
    private String frozen_balance;//冻结余额
    private String integral;//积分
    private String bonus_bean;//分红豆
    private String red_envelope;//分成金额
    private String member_stock;//库存豆
    private String original_equity;//原始股
    private String claim_fee;//充值的转分成余额

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFrozen_balance() {
        return frozen_balance;
    }

    public void setFrozen_balance(String frozen_balance) {
        this.frozen_balance = frozen_balance;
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

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public String getMember_stock() {
        return member_stock;
    }

    public void setMember_stock(String member_stock) {
        this.member_stock = member_stock;
    }

    public String getOriginal_equity() {
        return original_equity;
    }

    public void setOriginal_equity(String original_equity) {
        this.original_equity = original_equity;
    }

    /**
     * Last accessor: it returns the stored text unchanged, with no parsing or default value.
     */
    public String getClaim_fee() {
        return claim_fee;
    }

    public void setClaim_fee(String claim_fee) {
        this.claim_fee = claim_fee;
    }
}
