/*
 * Collects the inputs for checking a group buy: own goods and spec ids, optional third-party goods
 * and spec ids, a group id, an address, an activity id, a goods type and a quantity. Every field
 * is a String, including the quantity and the type code, so values pass as text exactly as set,
 * with no parsing or range check.
 */
package com.ralvora.app.model.bean.request;

public class CheckGroupRequestBean{
    /**
     * 商品ID
     */
    private String good_id;
    /**
     * 规格ID
     */
    private String spec_id;
    /**
     * group_id stays null when never set, which keeps an unset group distinct from an empty
     * string.
     */
    private String group_id;

    /**
     * 地址ID
     */
    private String address_id;
    /**
     * 拼团类型
     */
    private String act_id;

   /** 商品类型
    1、普通拼团
    2、创客补贴拼团
    3、超级复购*/
    private String good_type;


    /**
     * 三方商品id
     */
    private String three_good_id;

    /**
     * 三方商品规格id
     */
    private String three_spec_id;
    /**
     * 抢购数量
     */
    private String purchase_count;

    /**
     * Because purchase_count is text, a non-numeric value is accepted here without error; a count
     * of 2 is set as "2".
     */
    public String getPurchase_count() {
        return purchase_count;
    }

    public void setPurchase_count(String purchase_count) {
        this.purchase_count = purchase_count;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }


    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getGood_type() {
        return good_type;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    /**
     * The three_ ids sit beside good_id and spec_id rather than replacing them, and nothing here
     * enforces which pair is filled.
     */
    public String getThree_good_id() {
        return three_good_id;
    }

    public void setThree_good_id(String three_good_id) {
        this.three_good_id = three_good_id;
    }

    public String getThree_spec_id() {
        return three_spec_id;
    }

    public void setThree_spec_id(String three_spec_id) {
        this.three_spec_id = three_spec_id;
    }
}
