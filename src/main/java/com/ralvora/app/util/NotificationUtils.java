/*
 * Reads the app-wide notification setting through NotificationManagerCompat; false means the user
 * has blocked this app's notifications.
 */
package com.ralvora.app.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    /**
     * Whether the user allows this app to show notifications.
     */
    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
