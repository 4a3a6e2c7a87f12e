package com.welnevan.pickupcarriders.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welnevan.pickupcarriders.AppTest;
import com.welnevan.pickupcarriders.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Helpers for the onboarding and sign-in screens (issue #4). */
abstract class SignInScreens extends AppTest {

    static final int[] OTP_BOXES = {R.id.edt_num1, R.id.edt_num2, R.id.edt_num3, R.id.edt_num4};

    /** The launcher, the language list and the intro's Skip: the login screen. */
    static Activity login() {
        Activity intro = startWithLanguage();
        click(intro, R.id.tvSkip);
        return next(intro);
    }

    /** Login's sign-up link, the form filled for a new user and Register: the screen opened next. */
    static Activity signUp(Activity login, String mobile) {
        click(login, R.id.txtsignup);
        Activity register = next(login);
        fill(register, "Aina", "Rahman", mobile, "aina" + mobile + "@mail.test");
        click(register, R.id.btnRegister);
        return next(register);
    }

    static void fill(Activity register, String first, String last, String mobile, String email) {
        type(register, R.id.edtFirstname, first);
        type(register, R.id.edtLastName, last);
        type(register, R.id.edtPhoneNumber, mobile);
        type(register, R.id.edtEmailAddress, email);
    }

    static void signInWith(Activity login, String mobile) {
        type(login, R.id.edtPhoneNumber, mobile);
        click(login, R.id.llDone);
    }

    /** Types the code digit by digit into the four boxes (fewer digits leave boxes empty), then Next. */
    static void enterOtp(Activity otp, String code) {
        for (int i = 0; i < 4; i++) {
            type(otp, OTP_BOXES[i], i < code.length() ? code.substring(i, i + 1) : "");
        }
        click(otp, R.id.ivNext);
    }

    /** A code of four digits that is not the given one. */
    static String wrong(String code) {
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    static void assertShown(Activity activity, String labelCode) {
        assertFalse(labelCode, label(labelCode).isEmpty());
        assertEquals(label(labelCode), shownMessage((FragmentActivity) activity));
    }

    static byte[] get(String url) throws IOException {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static byte[] read(HttpURLConnection c) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    /** Signs a consumer up on another device: the account exists, this app has stored nothing. */
    static JsonObject signedUpElsewhere(String mobile) throws IOException {
        return post("consumer/consumer-authentication", "request_type", "signup", "first_name", "Siti",
                "last_name", "Aziz", "email", "siti" + mobile + "@mail.test", "mobile", mobile,
                "mobile_country_code", "+60").getAsJsonObject("data");
    }
}
