/* Stand-in for the ZJ SDK reward-video ads (vendor ads SDK, not served): only the members the app calls. */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A reward video ad. There is no ad network here: loadAd() reports onZjAdError (no ad), and
 * nothing is ever rewarded, unless a test has called setTestAdFill. Then the ad loads, and
 * showAD() plays it through to the reward and closes.
 */
public class ZjRewardVideoAd {

    public static final int ERROR_NO_AD = 40001;

    private static boolean testAdFill;
    private static int testTradeCount;

    private final String posId;
    private final ZjRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String userId;
    private String rewardName;
    private int rewardAmount;
    private String extra;
    private boolean loaded;

    /**
     * The activity is not kept, so no ad is ever drawn and showAD only calls the listener in
     * order. The SDK uses the activity to open the video.
     */
    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Test hook: true makes ads load and reward the user when shown; false goes back to no ad. */
    public static void setTestAdFill(boolean fill) {
        testAdFill = fill;
    }

    /**
     * userId, rewardName and rewardAmount are only stored and never read in this stub; only extra
     * reaches the listener, through onZjAdTradeId. The SDK passes these values on with the ad
     * request for reward verification.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!testAdFill) {
                    loaded = false;
                    listener.onZjAdError(new ZjAdError(ERROR_NO_AD, "没有可用的广告"));
                    return;
                }
                loaded = true;
                listener.onZjAdLoaded(posId);
                listener.onZjAdVideoCached();
            }
        });
    }

    public void showAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    listener.onZjAdShowError(new ZjAdError(ERROR_NO_AD, "广告未加载"));
                    return;
                }
                loaded = false;
                String tradeId = "test-trade-" + (++testTradeCount);
                listener.onZjAdShow();
                listener.onZjAdExpose();
                listener.onZjAdTradeId(tradeId, extra, true);
                listener.onZjAdVideoComplete();
                listener.onZjAdReward(tradeId);
                listener.onZjAdClose();
            }
        });
    }
}
