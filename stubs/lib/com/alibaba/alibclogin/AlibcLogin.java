/* Stand-in for the Alibaba Baichuan trade/login SDK (vendor SDK, not served): only the members the app calls. */
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

/**
 * Taobao sign-in. The Taobao service cannot be reached here: a login fails, unless a test has
 * delivered a Taobao user with setTestUser. Then the next login signs that user in, and the user
 * stays logged in until logout.
 */
public class AlibcLogin {

    /** Code reported when the Taobao login cannot be done. */
    public static final int CODE_NOT_LOGGED_IN = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private static String testOpenId;
    private static String testNick;

    private String openId;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** Test hook: the Taobao user that the following logins sign in; null goes back to failing. */
    public static void setTestUser(String openId, String nick) {
        testOpenId = openId;
        testNick = nick;
    }

    public boolean isLogin() {
        return openId != null;
    }

    /** Signs the delivered user in and reports it, or reports onFailure when none was delivered. */
    public void showLogin(AlibcLoginCallback callback) {
        // Unlike the Baichuan SDK, which opens the Taobao login page, this stub shows no page. It
        // fails at once unless setTestUser gave a user.
        if (testOpenId == null) {
            callback.onFailure(CODE_NOT_LOGGED_IN, "not logged in: Taobao login is not available");
            return;
        }
        openId = testOpenId;
        callback.onSuccess(openId, testNick);
    }

    /** Logs the user out and reports success with no user. */
    public void logout(AlibcLoginCallback callback) {
        openId = null;
        callback.onSuccess(null, null);
    }
}
