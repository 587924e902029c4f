/* Stand-in for the Alipay SDK (vendor payment SDK, not served): only the members the app calls. */
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Alipay payment. Alipay cannot be reached here: every payment comes back unpaid with result
 * status "6001" (cancelled by the user), unless a test has set another status with
 * setTestResultStatus, e.g. "9000" (paid). A paid order is then reported to the notify_url of its
 * order string (out_trade_no and trade_status TRADE_SUCCESS), as Alipay's server reports it to the
 * merchant's server.
 */
public class PayTask {

    public static final String STATUS_PAID = "9000";
    public static final String STATUS_CANCELLED = "6001";

    private static String testResultStatus;

    /**
     * The activity is ignored here. Alipay's PayTask uses it to open the payment page.
     */
    public PayTask(Activity activity) {
    }

    /** Test hook: the result status of the following payments; null goes back to unpaid. */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Pays the signed order string; blocks like the real SDK, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        // Unlike Alipay's payV2, no payment page opens and nothing is charged. The status is 6001
        // unless a test set another.
        String status = testResultStatus != null ? testResultStatus : STATUS_CANCELLED;
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_PAID.equals(status) ? "" : "用户中途取消");
        if (STATUS_PAID.equals(status)) {
            // With Alipay, the paid notice comes from Alipay's server. This stub posts it from the
            // device itself.
            notifyPaid(orderInfo);
        }
        return result;
    }

    /** Posts the paid notice to the order string's notify_url, if it has one. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (order.get("notify_url") == null) {
            return;
        }
        try {
            String tradeNo = new JSONObject(order.get("biz_content")).optString("out_trade_no");
            HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(tradeNo, StandardCharsets.UTF_8)
                        + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
