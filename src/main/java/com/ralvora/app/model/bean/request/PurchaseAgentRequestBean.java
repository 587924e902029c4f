/*
 * Collects what an agent purchase request sends: the applicant's name, identity card number and
 * contact mobile, the payment password, and the province, city and district codes with an area
 * name. Every field is a String, including the region codes that the comment shows as numbers, so
 * a leading zero in a code is kept. The class only stores and returns values. No getter or setter
 * checks, trims or combines them, and a field that is never set stays null.
 */
package com.ralvora.app.model.bean.request;

public class PurchaseAgentRequestBean {

    /**
     * agent_name : ramdon
     * pay_password : ramdon
     * agent_identity_card : ramdon
     * agent_area_mobile : "ramdon"
     * province_code :1
     * city_code :2
     * district_code :3
     * area_name :5
     */

    private String agent_name;
    private String agent_identity_card;
    private String agent_area_mobile;
    private String pay_password;
    /**
     * The three region codes are independent fields, and nothing here checks that the city lies in
     * the province or the district in the city. The caller has to keep them consistent.
     */
    private String province_code;
    private String city_code;
    private String district_code;
    /**
     * Free text stored apart from the codes; it is not derived from them.
     */
    private String area_name;

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_identity_card() {
        return agent_identity_card;
    }

    public void setAgent_identity_card(String agent_identity_card) {
        this.agent_identity_card = agent_identity_card;
    }

    public String getAgent_area_mobile() {
        return agent_area_mobile;
    }

    public void setAgent_area_mobile(String agent_area_mobile) {
        this.agent_area_mobile = agent_area_mobile;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
