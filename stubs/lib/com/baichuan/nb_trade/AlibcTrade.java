/* Stand-in for the Alibaba Baichuan trade/login SDK (vendor SDK, not served): only the members the app calls. */
package com.baichuan.nb_trade;

import android.app.Activity;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

/** Opens Taobao trade pages. The Taobao service cannot be reached here: every open fails. */
public class AlibcTrade {

    /** Code reported when a trade page cannot be opened. */
    public static final int CODE_NOT_AVAILABLE = -1;

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        // Every argument but the callback is ignored, and with a null callback the call does
        // nothing at all.
        if (callback != null) {
            callback.onFailure(CODE_NOT_AVAILABLE, "not logged in: Taobao trade is not available");
        }
    }
}
