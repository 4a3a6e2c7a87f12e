package com.welnevan.pickupcarriders.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small helpers shared by several screens.
 */
public class GlobalMethods {

    /**
     * Hides the soft keyboard from the activity's focused view, or from its window when nothing
     * has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Manufacturer and model, e.g. "samsung SM-G960F"; just the model when it already starts with
     * the manufacturer.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US))) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * Re-formats date from fromPattern to toPattern, e.g. "Jan 05,2020" with "MMM dd,yyyy" to
     * "2020-01-05" with "yyyy-MM-dd". Returns date unchanged when it does not parse.
     */
    public static String changeDateFormat(String date, String fromPattern, String toPattern,
                                          Locale fromLocale, Locale toLocale) {
        try {
            SimpleDateFormat from = new SimpleDateFormat(fromPattern, fromLocale);
            SimpleDateFormat to = new SimpleDateFormat(toPattern, toLocale);
            return to.format(from.parse(date));
        } catch (ParseException e) {
            Log.e("changeDateFormat", date + " / " + fromPattern);
            return date;
        }
    }
}
