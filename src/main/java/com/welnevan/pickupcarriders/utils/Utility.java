package com.welnevan.pickupcarriders.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.welnevan.pickupcarriders.view.BaseActivity;

/**
 * Label texts and a few other values kept in the SharedPreferences file "pickupcarriders", one
 * entry per label code.
 */
public class Utility {

    /**
     * Returns the stored text for key, or "" when there is none. A context that is already gone
     * (e.g. a fragment just popped off the back stack) falls back to the application context.
     */
    public static String getStringSharedPreferences(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void setStringSharedPreference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * True when at least one of the permissions is not granted.
     */
    public static boolean isPermissionNotGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private static SharedPreferences getPreferences(Context context) {
        if (context == null) {
            context = BaseActivity.appContext;
        }
        return context.getSharedPreferences(AppPrefrence.PREF_NAME, Context.MODE_PRIVATE);
    }
}
