/* Stand-in for the ZJ SDK reward-video ads (vendor ads SDK, not served): only the members the app calls. */
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {

    void onZjAdLoaded(String id);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdShowError(ZjAdError error);

    void onZjAdVideoComplete();

    void onZjAdExpose();

    /** The user earned the reward; the argument is the reward's trade id. */
    void onZjAdReward(String tradeId);

    void onZjAdClose();

    void onZjAdError(ZjAdError error);

    void onZjAdClick();

    void onZjAdTradeId(String tradeId, String extra, boolean filled);
}
