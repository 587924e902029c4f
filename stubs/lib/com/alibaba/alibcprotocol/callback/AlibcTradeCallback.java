/* Stand-in for the Alibaba Baichuan trade/login SDK (vendor SDK, not served): only the members the app calls. */
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {

    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
