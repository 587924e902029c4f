/*
 * Gives the app one device id. It prefers the system ANDROID_ID and otherwise falls back to an id
 * stored in the device_info preferences.
 */
package com.ralvora.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralvora.app.app.App;

import java.util.UUID;

public class DeviceUtils {

    private static final String PREFS = "device_info";
    private static final String KEY_DEVICE_ID = "unique_device_id";

    /**
     * The ANDROID_ID of this device. Where the system has none, a random id is made once and kept
     * in the app's preferences, so the value stays the same across calls.
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        Context context = App.getInstance();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            // A UUID with its dashes removed is 32 hex characters long.
            id = UUID.randomUUID().toString().replace("-", "");
            // apply writes in the background, but the preferences object holds the value at once,
            // so a call right after this one already finds it.
            sp.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
