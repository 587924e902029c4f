/* Stand-in for Umeng Share (vendor SDK, not served): only the members the app calls. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a share to a platform. No share platform can be reached here: share() reports onStart
 * and then onCancel, as when the user backs out of the platform's share page.
 */
public class ShareAction {

    private final Activity activity;
    private String text;
    private final List<BaseMediaObject> medias = new ArrayList<>();
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        medias.add(image);
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        medias.add(min);
        return this;
    }

    public ShareAction withMedia(UMQQMini mini) {
        medias.add(mini);
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        medias.addAll(Arrays.asList(images));
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /**
     * Text, media and activity are kept but never passed on, and with no callback set nothing
     * happens at all, whereas the library would still open the platform's share page.
     */
    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        callback.onCancel(platform);
    }
}
