/* Stand-in for MMKV (native library, not served): a key-value store kept in the app's SharedPreferences, only the members the app calls. */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The default store is the private SharedPreferences file "mmkv.default" of the context given to
 * initialize, so values stay across restarts of the app as MMKV's own file does.
 */
public class MMKV {

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns the folder MMKV would keep its files in.
     */
    public static synchronized String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultInstance = null;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        // Writes synchronously through a SharedPreferences commit, not into MMKV's memory-mapped
        // file.
        return preferences.edit().putString(key, value).commit();
    }

    /**
     * The stored text, or null when nothing was stored under the key.
     */
    public String decodeString(String key) {
        return preferences.getString(key, null);
    }
}
