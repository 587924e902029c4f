/* Stand-in for the Alibaba Baichuan trade/login SDK (vendor SDK, not served): only the members the app calls. */
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

/** Taobao sign-in. The Taobao service cannot be reached here: nobody is ever logged in. */
public class AlibcLogin {

    /** Code reported when the Taobao login cannot be done. */
    public static final int CODE_NOT_LOGGED_IN = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    /** Reports onFailure: the login cannot be done. */
    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(CODE_NOT_LOGGED_IN, "not logged in: Taobao login is not available");
    }

    /** Nobody is logged in, so logging out succeeds at once, with no user. */
    public void logout(AlibcLoginCallback callback) {
        callback.onSuccess(null, null);
    }
}
