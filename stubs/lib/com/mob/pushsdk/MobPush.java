/* Stand-in for MobPush (vendor push SDK, not served): only the members the app calls. */
package com.mob.pushsdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Push. There is no push service here: the device never registers (no registration id is
 * reported) and no message arrives, unless a test hands one in with testOpenNotification.
 */
public class MobPush {

    private static final List<MobPushReceiver> receivers = new ArrayList<>();
    private static boolean clickNotificationToLaunchMainActivity = true;
    private static int notifyIcon;

    /** The id arrives once the device is registered with the push service, which never happens here. */
    public static void getRegistrationId(MobPushCallback<String> callback) {
    }

    public static void setClickNotificationToLaunchMainActivity(boolean enable) {
        clickNotificationToLaunchMainActivity = enable;
    }

    /**
     * The id is only stored here and no notification is ever built with it, while the SDK uses it
     * as the icon of the notifications it shows.
     */
    public static void setNotifyIcon(int resId) {
        notifyIcon = resId;
    }

    public static synchronized void addPushReceiver(MobPushReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static synchronized void removePushReceiver(MobPushReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * Test hook: a notification carrying this message arrives and the user taps it. As the SDK does,
     * the receivers hear of the arrival, then of the tap; the tap also opens the app's launcher screen
     * unless the app turned that off (setClickNotificationToLaunchMainActivity(false)).
     */
    public static void testOpenNotification(Context context, MobPushNotifyMessage message) {
        List<MobPushReceiver> targets;
        synchronized (MobPush.class) {
            targets = new ArrayList<>(receivers);
        }
        for (MobPushReceiver receiver : targets) {
            receiver.onNotifyMessageReceive(context, message);
        }
        if (clickNotificationToLaunchMainActivity) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        for (MobPushReceiver receiver : targets) {
            receiver.onNotifyMessageOpenedReceive(context, message);
        }
    }
}
