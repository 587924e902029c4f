/*
 * Dispatches a server-signed order by type and returns without waiting for the payment. The WeChat
 * branch parses JSON into a PayReq and sends it through the WeChat SDK on the caller's thread. The
 * Alipay branch starts a background thread, maps Alipay's resultStatus to a PayResult code and
 * posts it on RxBus. A type other than 1 or 2 does nothing.
 */
package com.ralvora.app.pay;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.event.SendEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Hands a signed order to the payment app: type 1 is WeChat Pay, type 2 Alipay.
 * Alipay answers at once; its result is posted on RxBus as SendEvent type 1003 with a PayResult.
 * WeChat answers later to the app's WeChat pay entry screen.
 */
public class PayUtil {

    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_ALIPAY = 2;

    /**
     * Used as the app id only when the order JSON has no appid key.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static void pay(Context context, int type, String payInfo) throws JSONException {
        startPay(context, type, payInfo);
    }

    /**
     * For WeChat, payInfo is the JSON order from the server (appid, partnerid, prepayid, package,
     * noncestr, timestamp, sign); for Alipay it is the signed order string.
     */
    public static void startPay(Context context, int type, String payInfo) throws JSONException {
        if (type == TYPE_WECHAT) {
            wxPay(context, payInfo);
        } else if (type == TYPE_ALIPAY) {
            // The Context must be an Activity here, or this cast throws ClassCastException before
            // any payment starts.
            aliPay((Activity) context, payInfo);
        }
    }

    /**
     * Order text that is not JSON throws, and the caller reports the failed signature.
     */
    private static void wxPay(Context context, String payInfo) throws JSONException {
        JSONObject json = new JSONObject(payInfo);
        PayReq req = new PayReq();
        // optString returns an empty string for every other missing key, so a partial order is
        // still built and sent.
        req.appId = json.optString("appid", WX_APP_ID);
        req.partnerId = json.optString("partnerid");
        req.prepayId = json.optString("prepayid");
        req.packageValue = json.optString("package");
        req.nonceStr = json.optString("noncestr");
        req.timeStamp = json.optString("timestamp");
        req.sign = json.optString("sign");
        // The API is created and registered with the same app id the request carries before
        // sendReq is called.
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
        api.registerApp(req.appId);
        api.sendReq(req);
    }

    /**
     * PayTask blocks until Alipay answers, so it runs on its own thread.
     */
    private static void aliPay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Only 9000 counts as success and 6001 as cancelled; any other status, or a
                // missing one, is reported as FAILED.
                String status = result.get("resultStatus");
                int code;
                if ("9000".equals(status)) {
                    code = PayResult.SUCCESS;
                } else if ("6001".equals(status)) {
                    code = PayResult.CANCELLED;
                } else {
                    code = PayResult.FAILED;
                }
                // Posted from this worker thread, so listeners that touch views must switch to the
                // main thread themselves.
                RxBus.getDefault().post(new SendEvent<>("", 1003, new PayResult(code)));
            }
        }).start();
    }
}
