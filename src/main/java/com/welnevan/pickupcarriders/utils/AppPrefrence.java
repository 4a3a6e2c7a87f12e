package com.welnevan.pickupcarriders.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * One instance per process over the SharedPreferences file "pickupcarriders" (the same file
 * Utility uses). getInstance points it at the given context's application, so every holder of the
 * instance, Label's static one included, reads the current application's preferences.
 */
public class AppPrefrence {

    public static final String PREF_NAME = "pickupcarriders";
    private static AppPrefrence appPrefrence;
    private SharedPreferences preferences;

    private AppPrefrence() {
    }

    public static AppPrefrence getInstance(Context context) {
        if (appPrefrence == null) {
            appPrefrence = new AppPrefrence();
        }
        if (context != null) {
            appPrefrence.preferences = context.getApplicationContext()
                    .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return appPrefrence;
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The saved language id, stored as "LANGUAGECODE" by the language screen.
     */
    public String getLanguageId() {
        return getString("LANGUAGECODE");
    }

    /**
     * Reads a money text such as "RM 1,250.50" as a number: everything but digits and the decimal
     * point is dropped. Returns 0 when nothing numeric is left. tag only names the caller in the
     * log.
     */
    public static double getDoubleValue(String value, String tag) {
        try {
            return Double.parseDouble(value.replaceAll("[^0-9.]", ""));
        } catch (Exception e) {
            Log.e("getDoubleValue", tag + ": " + value);
            return 0;
        }
    }
}
