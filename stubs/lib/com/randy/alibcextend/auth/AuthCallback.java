/* Stand-in for alibcextend TopAuth (not served): only the members the app calls. */
package com.randy.alibcextend.auth;

public interface AuthCallback {

    void onSuccess(String session, String nick);

    void onError(String code, String msg);
}
