/* Stand-in for the Alibaba Baichuan trade/login SDK (vendor SDK, not served): only the members the app calls. */
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {

    void onSuccess(String openId, String userNick);

    void onFailure(int code, String msg);
}
