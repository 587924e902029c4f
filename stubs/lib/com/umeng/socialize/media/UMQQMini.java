/* Stand-in for Umeng Share (vendor SDK, not served): only the members the app calls. */
package com.umeng.socialize.media;

/** A QQ mini program card; the URL is the fallback web page. */
public class UMQQMini extends BaseMediaObject {

    private final String url;
    private String miniAppId;
    private String path;
    private String type;

    public UMQQMini(String url) {
        this.url = url;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }
}
