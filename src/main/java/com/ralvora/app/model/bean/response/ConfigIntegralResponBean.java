/*
 * Holds two service fee rates as Strings, one for giving and one for paying out. The example
 * values 20 and 15 carry no unit here; any conversion to a number or fraction happens where they
 * are read.
 */
package com.ralvora.app.model.bean.response;

public class ConfigIntegralResponBean {

    /**
     * give_service_fee_rate : 20
     * out_service_fee_rate : 15
     */

    private String give_service_fee_rate;
    private String out_service_fee_rate;

    public String getGive_service_fee_rate() {
        return give_service_fee_rate;
    }

    public void setGive_service_fee_rate(String give_service_fee_rate) {
        this.give_service_fee_rate = give_service_fee_rate;
    }

    public String getOut_service_fee_rate() {
        return out_service_fee_rate;
    }

    public void setOut_service_fee_rate(String out_service_fee_rate) {
        this.out_service_fee_rate = out_service_fee_rate;
    }
}
