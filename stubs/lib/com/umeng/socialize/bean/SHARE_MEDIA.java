/* Stand-in for Umeng Share (vendor SDK, not served): only the members the app calls. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    SINA,
    MORE
}
