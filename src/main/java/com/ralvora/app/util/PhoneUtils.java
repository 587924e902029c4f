/*
 * Places a phone call by starting an ACTION_CALL intent from the application context, after first
 * checking that some activity can handle it; returns false when none can.
 */
package com.ralvora.app.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ralvora.app.app.App;

public final class PhoneUtils {
    private PhoneUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 拨打电话
     * @param phoneNumber 电话号码
     */
    public static boolean call(String phoneNumber) {
        // ACTION_CALL dials without user confirmation and needs the CALL_PHONE permission at
        // runtime.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        if (isIntentAvailable(intent)) {
            // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start an activity from it.
            App.getInstance().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        return false;
    }

    /**
     * 是否有此窗口可被接住
     */
    private static boolean isIntentAvailable(Intent intent) {
        return App.getInstance().getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }
}
