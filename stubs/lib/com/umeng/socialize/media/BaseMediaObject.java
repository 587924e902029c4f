/* Stand-in for Umeng Share (vendor SDK, not served): only the members the app calls. */
package com.umeng.socialize.media;

/** What all shared media have: a title and a thumbnail. */
public abstract class BaseMediaObject {

    protected String title;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
