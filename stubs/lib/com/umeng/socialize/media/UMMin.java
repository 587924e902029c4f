/* Stand-in for Umeng Share (vendor SDK, not served): only the members the app calls. */
package com.umeng.socialize.media;

/** A WeChat mini program card; the URL is the fallback web page for old clients. */
public class UMMin extends BaseMediaObject {

    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
