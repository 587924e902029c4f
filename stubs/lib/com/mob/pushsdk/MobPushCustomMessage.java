/* Stand-in for MobPush (vendor push SDK, not served): only the members the app calls. */
package com.mob.pushsdk;

/** A custom (pass-through) push message. */
public class MobPushCustomMessage {
}
