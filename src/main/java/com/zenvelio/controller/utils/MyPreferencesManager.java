package com.zenvelio.controller.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in the app's "com.wtf" preferences, the same file Utils uses.
 */
public class MyPreferencesManager {
    private final SharedPreferences prefs;

    public MyPreferencesManager(Context context) {
        prefs = context.getSharedPreferences(Settings.INSTANCE_NAME, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Returns "" for a key never set.
     */
    public String getStringValue(String key) {
        return prefs.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }
}
