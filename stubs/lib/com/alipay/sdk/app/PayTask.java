/* Stand-in for the Alipay SDK (vendor payment SDK, not served): only the members the app calls. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay payment. Alipay cannot be reached here: every payment comes back unpaid with result
 * status "6001" (cancelled by the user), unless a test has set another status with
 * setTestResultStatus, e.g. "9000" (paid).
 */
public class PayTask {

    public static final String STATUS_PAID = "9000";
    public static final String STATUS_CANCELLED = "6001";

    private static String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the result status of the following payments; null goes back to unpaid. */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Pays the signed order string; blocks like the real SDK, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = testResultStatus != null ? testResultStatus : STATUS_CANCELLED;
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_PAID.equals(status) ? "" : "用户中途取消");
        return result;
    }
}
