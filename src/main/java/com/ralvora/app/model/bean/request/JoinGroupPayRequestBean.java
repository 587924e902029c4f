/*
 * Builds the body of a group-buy payment: a type, the amount due and a pay password at the top
 * level, with the order details nested in Info. A caller fills an Info, passes it to setInfo and
 * sets the top-level fields. Since nothing is derived, the order of these calls does not matter.
 */
package com.ralvora.app.model.bean.request;

public class JoinGroupPayRequestBean {
    /**
     * type : group_buy_order
     * should_payment : 98
     * pay_password :
     * info : {"address_id":"1111","purchase_count":2,"good_id":2,"group_id":1,"spec_id":3,"order_remark":"string","is_should_lose":0}
     */

    private String type;
    /**
     * should_payment is a String although the sample shows a number, so an amount of 98 is sent as
     * "98" and no rounding happens here.
     */
    private String should_payment;
    private String pay_password;
    /**
     * info starts null, so if setInfo is never called the nested order details are absent.
     */
    private Info info;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the same Info instance that was set, so changes made to that object afterwards show
     * through this bean.
     */
    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }


    public String getShould_payment() {
        return should_payment;
    }

    public void setShould_payment(String should_payment) {
        this.should_payment = should_payment;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    /**
     * Info is static, so it can be created without an outer instance, as new
     * JoinGroupPayRequestBean.Info().
     */
    public static class Info {
        /**
         * address_id : 1111
         * purchase_count : 2
         * good_id : 2
         * group_id : 1
         * spec_id : 3
         * order_remark : string
         * is_should_lose : 0
         */

        private String address_id;
        /**
         * The sample shows these ids as numbers, but here they are Strings, so a value of 2 is set
         * as "2".
         */
        private String good_id;
        private String spec_id;
        private String group_id;

        /**
         * good_type and the three_ ids are not in the sample. They sit beside good_id and spec_id,
         * and nothing here enforces which pair is filled.
         */
        private String good_type;

        public String getGood_type() {
            return good_type;
        }

        public void setGood_type(String good_type) {
            this.good_type = good_type;
        }

        private String three_good_id;
        private String three_spec_id;
        private String purchase_count;
        private String order_remark;
        /**
         * is_should_lose is the only int in Info. It defaults to 0, which matches the sample
         * value.
         */
        private int is_should_lose;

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

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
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

        public String getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(String order_remark) {
            this.order_remark = order_remark;
        }

        public int getIs_should_lose() {
            return is_should_lose;
        }

        public void setIs_should_lose(int is_should_lose) {
            this.is_should_lose = is_should_lose;
        }
    }
}
