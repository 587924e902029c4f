/* Stand-in for XBanner (androidx, not served): only the members the app calls. */
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
