package com.welnevan.pickupcarriders.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welnevan.pickupcarriders.AppTest;
import com.welnevan.pickupcarriders.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Helpers for the home shell, account, settings and help tests. */
abstract class AccountTest extends AppTest {

    /** The home page of a new user (AppTest.signIn), with what it started on opening taken out. */
    static FragmentActivity home(String mobile) {
        Activity home = signIn(mobile);
        while (shadowOf(home).getNextStartedActivity() != null) {
            idle();
        }
        return (FragmentActivity) home;
    }

    /** The OK button of the MessageDialog on show. */
    static View messageButton(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("MessageDialog").getView().findViewById(R.id.btOk);
    }

    /** A form POST (or a GET without fields) to the stub server, as another client would send it; the body. */
    static String http(String path, String... fields) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        if (fields.length > 0) {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        return new String(body.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
