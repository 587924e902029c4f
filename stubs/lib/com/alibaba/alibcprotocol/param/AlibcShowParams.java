/* Stand-in for the Alibaba Baichuan trade/login SDK (vendor SDK, not served): only the members the app calls. */
package com.alibaba.alibcprotocol.param;

/** How a trade page is shown. */
public class AlibcShowParams {

    private String backUrl;

    /** The scheme the trade page returns to when it is done. */
    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
