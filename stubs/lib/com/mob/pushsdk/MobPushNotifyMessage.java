/* Stand-in for MobPush (vendor push SDK, not served): only the members the app calls. */
package com.mob.pushsdk;

import java.util.HashMap;

/** A notification push message, with its extra key/value pairs. */
public class MobPushNotifyMessage {

    /**
     * The SDK message also carries a title, content and more; only the extras are kept here.
     */
    private HashMap<String, String> extrasMap = new HashMap<>();

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }
}
