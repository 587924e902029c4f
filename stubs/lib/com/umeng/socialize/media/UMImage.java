/* Stand-in for Umeng Share (vendor SDK, not served): only the members the app calls. */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/** An image to share: a drawable resource, a URL or a file. */
public class UMImage extends BaseMediaObject {

    private Object source;

    /**
     * Context is ignored; only the source is kept.
     */
    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, File file) {
        this.source = file;
    }
}
