/* Stand-in for alibcextend TopAuth (not served): only the members the app calls. */
package com.randy.alibcextend.auth;

import android.app.Activity;

/** Taobao Open Platform authorisation. The Taobao service cannot be reached here: it is never granted. */
public class TopAuth {

    public static void showAuthDialog(Activity activity, int iconResId, String appName, String appKey,
                                      AuthCallback callback) {
        callback.onError("-1", "not authorised: Taobao authorisation is not available");
    }
}
