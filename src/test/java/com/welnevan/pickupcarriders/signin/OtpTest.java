/*
 * Drives the OTP screen that sign-up opens, against the test server. A correct code signs in,
 * marks the account active and sends the launcher home. Empty, short or wrong codes and a changed
 * stored mobile each show their own message. Resending does nothing until the 60-second countdown
 * ends. Each test uses its own mobile number, so the codes read back with lastOtp belong to that
 * test alone, and valueAt reads the database directly to see what verification wrote.
 */
package com.welnevan.pickupcarriders.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.view.SplashActivity;
import com.welnevan.pickupcarriders.view.home.HomePageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** J8 verify the OTP and enter the app, J9 resend it; the launcher's signed-in routing. */
public class OtpTest extends SignInScreens {

    @Test
    public void rightCodeSignsInAndTheLauncherThenGoesHome() {
        // signUp leaves the OTP screen open for a brand-new consumer, and the code is then read
        // from the server rather than from any message.
        Activity otp = signUp(login(), "0114000501");
        String id = server.consumerId("0114000501");
        enterOtp(otp, server.lastOtp("0114000501"));

        assertEquals(label("LBL_OTP_VERIFIED_SUCCESSFULLY"), ShadowToast.getTextOfLatestToast());
        AppPrefrence prefs = AppPrefrence.getInstance(otp);
        assertTrue(prefs.getBoolean("IS_LOGIN"));
        // Verification must have written the user's record under userdata/<consumer id>; the
        // device id there has to match the one this device keeps in preferences.
        Map<?, ?> user = (Map<?, ?>) valueAt(FirebaseDatabase.getInstance().getReference("userdata").child(id));
        assertEquals("active", user.get("status"));
        assertEquals(prefs.getString("DEVICE_ID"), user.get("user_deviceID"));

        Intent home = shadowOf(otp).peekNextStartedActivity();
        // The exact equality requires both flags and no others, so Back from home cannot return to
        // the OTP or sign-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // A fresh launcher start, now that IS_LOGIN is true, must route straight to home rather
        // than to the intro.
        assertEquals(HomePageActivity.class, next(launch(SplashActivity.class, null)).getClass());
        // The name typed during sign-up is what the home screen shows.
        assertEquals("Aina Rahman", text(next(otp), R.id.tvCustomerName));
    }

    @Test
    public void otpScreenSaysWhatIsWrong() {
        Activity otp = signUp(login(), "0114000601");
        String code = server.lastOtp("0114000601");
        // Next with all four boxes empty gets the enter-OTP label, before any length check.
        click(otp, R.id.ivNext);
        assertShown(otp, "LBL_ENTER_OTP");
        // Three digits leave the fourth box empty, which gives the four-digit message rather than
        // the empty one.
        enterOtp(otp, code.substring(0, 3));
        assertShown(otp, "LBL_ENTER_4_DIGIT_OTP");
        // wrong adds one modulo 10000 and zero-pads, e.g. 9999 becomes 0000, so the result is four
        // digits and never the real code.
        enterOtp(otp, wrong(code));
        assertShown(otp, "LBL_INVALID_OTP");

        // The stored number is no longer an account (402 and 401 have their labels), or is gone
        // (any other error shows the server's message).
        AppPrefrence prefs = AppPrefrence.getInstance(otp);
        // Changing the stored mobile after the code was sent shows that verification sends the
        // number held in preferences; this number has no account.
        prefs.putString("mobile", "0114000699");
        enterOtp(otp, code);
        assertShown(otp, "LBL_CONSUMER_NOT_EXISTS");
        // With the mobile cleared, the server answers with a missing-parameter error, and its own
        // text is displayed unchanged.
        prefs.putString("mobile", "");
        enterOtp(otp, code);
        assertEquals("Missing parameter: mobile", shownMessage((FragmentActivity) otp));
    }

    @Test
    public void codeCanBeResentOnlyAfterTheCountdown() {
        Activity otp = signUp(login(), "0114000701");
        String first = server.lastOtp("0114000701");
        // Right after sign-up the label counts down, so tapping it must neither show a message nor
        // issue a new code.
        assertTrue(text(otp, R.id.tvResendCode).startsWith(label("LBL_RESEND_CODE_IN")));
        click(otp, R.id.tvResendCode);
        assertNull(shownMessage((FragmentActivity) otp));
        assertEquals(first, server.lastOtp("0114000701"));

        // Advancing the main looper by 60 seconds runs the countdown to its end, after which the
        // label reads plain resend and the hint is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(label("LBL_RESEND_CODE"), text(otp, R.id.tvResendCode));
        assertEquals(View.VISIBLE, otp.findViewById(R.id.tvDidntOtpLBL).getVisibility());
        // A resend after the countdown reports the number the code went to, hides the hint and
        // restarts the countdown.
        click(otp, R.id.tvResendCode);
        assertTrue(shownMessage((FragmentActivity) otp).contains("0114000701"));
        assertEquals(View.GONE, otp.findViewById(R.id.tvDidntOtpLBL).getVisibility());
        assertTrue(text(otp, R.id.tvResendCode).startsWith(label("LBL_RESEND_CODE_IN")));

        // The newest code is entered, so reaching home proves that the resent code is accepted.
        enterOtp(otp, server.lastOtp("0114000701"));
        assertEquals(HomePageActivity.class, next(otp).getClass());
    }

    /** The value at ref now (the stand-in's listener fires at once with it). */
    private static Object valueAt(DatabaseReference ref) {
        // A one-element array lets the anonymous listener hand its value back out.
        Object[] value = new Object[1];
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        // value[0] is read right after registering, so this depends on the listener being called
        // during addValueEventListener; removing the listener stops later writes from reaching the
        // array.
        ref.addValueEventListener(listener);
        ref.removeEventListener(listener);
        return value[0];
    }
}
