package com.welnevan.pickupcarriders.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for the sign-up, profile, OTP and address forms.
 */
public class Validate {

    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * True for a non-null, non-empty text.
     */
    public static boolean isNotNull(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * True when email looks like an e-mail address.
     */
    public static boolean validate(String email) {
        return email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
    }
}
