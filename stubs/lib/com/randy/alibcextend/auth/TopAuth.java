/* Stand-in for alibcextend TopAuth (not served): only the members the app calls. */
package com.randy.alibcextend.auth;

import android.app.Activity;

/**
 * Taobao Open Platform authorisation. The Taobao service cannot be reached here: it is refused,
 * unless a test has delivered an authorisation session with setTestSession, which is then reported.
 */
public class TopAuth {

    private static String testSession;
    private static String testNick;

    /** Test hook: the session (and user nick) that the following authorisations grant; null refuses them. */
    public static void setTestSession(String session, String nick) {
        testSession = session;
        testNick = nick;
    }

    public static void showAuthDialog(Activity activity, int iconResId, String appName, String appKey,
                                      AuthCallback callback) {
        if (testSession == null) {
            callback.onError("-1", "not authorised: Taobao authorisation is not available");
        } else {
            callback.onSuccess(testSession, testNick);
        }
    }
}
