package com.welnevan.pickupcarriders.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts of the schedule dialog. All parsing and formatting uses Locale.US, so the
 * English day and month names and AM/PM round-trip on any device language.
 */
public class DateTimeHelper {

    public static final String FORMAT_DATE = "EEE, MMM d yyyy";
    public static final String FORMAT_TIME = "hh:mm a";

    /**
     * The day of now plus minutes in FORMAT_DATE, e.g. "Mon, Mar 2 2020" (the next day once that
     * passes midnight), so it goes with getCurrentTime(minutes).
     */
    public static String getCurrentDate(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat(FORMAT_DATE, Locale.US).format(calendar.getTime());
    }

    /**
     * Now plus minutes in FORMAT_TIME, e.g. "07:25 PM".
     */
    public static String getCurrentTime(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat(FORMAT_TIME, Locale.US).format(calendar.getTime());
    }

    /**
     * Parses value with pattern; null when it does not parse.
     */
    public static Date toDate(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(value);
        } catch (ParseException e) {
            Log.e("DateTimeHelper", "toDate: " + value + " / " + pattern);
            return null;
        }
    }

    /**
     * Re-formats value from fromPattern to toPattern, e.g. "19:5" with "HH:mm" to "07:05 PM" with
     * "hh:mm a". Returns value unchanged when it does not parse.
     */
    public static String parse(String value, String fromPattern, String toPattern) {
        Date date = toDate(value, fromPattern);
        if (date == null) {
            return value;
        }
        return new SimpleDateFormat(toPattern, Locale.US).format(date);
    }
}
