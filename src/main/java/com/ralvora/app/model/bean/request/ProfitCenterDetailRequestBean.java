/*
 * Holds the query values for a profit-centre detail request: a date_type, an itype and an optional
 * channel_type. All three are Strings with no validation here, and any value that is never set
 * stays null.
 */
package com.ralvora.app.model.bean.request;

public class ProfitCenterDetailRequestBean {

    /**
     * date_type : day
     * itype : ramdon
     */

    private String date_type;
    /**
     * Passed through exactly as given; nothing here limits which values are allowed.
     */
    private String itype;
    /*channel_type	否	string, 可选参数 one_store:一家商城,powder_coupon:粉券,spread_bonus:推广,big_bear:火星360*/
    private String channel_type;

    public String getDate_type() {
        return date_type;
    }

    public void setDate_type(String date_type) {
        this.date_type = date_type;
    }

    public String getItype() {
        return itype;
    }

    public void setItype(String itype) {
        this.itype = itype;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }
}
