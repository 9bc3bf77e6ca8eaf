package com.ki.videostatus.helper;

import android.content.Context;

/**
 * The app's saved strings (favourite lists as JSON), kept in SharedPreferences so they outlive the
 * process.
 */
public class LocalData {
    private static final String PREFS = "LocalData";

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
