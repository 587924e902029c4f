/* Stand-in for the ZJ SDK reward-video ads (vendor ads SDK, not served): only the members the app calls. */
package com.zj.zjsdk.ad;

public class ZjAdError {

    private final int errorCode;
    private final String errorMsg;

    public ZjAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
