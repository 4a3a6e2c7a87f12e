/*
 * Walks a new user from the intro pager into login, sign-up and OTP, then covers accounts held for
 * approval or banned. Each test drives real screens against the test server and checks which
 * activity starts next. One test puts in a geocoder shadow that records the thread of each lookup,
 * to show that login and sign-up look up the country away from the main thread. The ban test
 * changes the account both on the server and in Firebase's userdata node, and then expects the
 * notice screen.
 */
package com.welnevan.pickupcarriders.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;
import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.view.introtohomepage.AlmostThereActivity;
import com.welnevan.pickupcarriders.view.introtohomepage.LoginActivity;
import com.welnevan.pickupcarriders.view.introtohomepage.RegisterActivity;
import com.welnevan.pickupcarriders.view.introtohomepage.VerifyOTPActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** J3 intro, J4 sign in, J10 the not-active notice, J11 the banned notice. */
public class OnboardingTest extends SignInScreens {

    @Test
    public void introPagesThroughToLogin() {
        Activity intro = startWithLanguage();
        ViewPager pager = intro.findViewById(R.id.viewPagerIntro);
        // The pager holds three pages.
        assertEquals(3, pager.getAdapter().getCount());
        // Skip on the first page opens login; the test then goes on paging the same intro with
        // Next.
        click(intro, R.id.tvSkip);
        assertEquals(LoginActivity.class, next(intro).getClass());

        click(intro, R.id.tvNext);
        assertEquals(1, pager.getCurrentItem());
        click(intro, R.id.tvNext);
        assertEquals(2, pager.getCurrentItem());
        // The last page hides Skip and Next and shows Get started instead.
        assertEquals(View.GONE, intro.findViewById(R.id.llSkipNext).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvGetStarted).getVisibility());
        click(intro, R.id.tvGetStarted);
        assertEquals(LoginActivity.class, next(intro).getClass());
    }

    @Test
    public void loginChecksTheNumberAndSendsANewOneToSignUp() {
        Activity login = login();
        // Done with no number entered asks for a number.
        click(login, R.id.llDone);
        assertShown(login, "LBL_PLEASE_ENTER_MOBILE_NUMBER");
        // Seven digits are refused as not valid.
        signInWith(login, "1234567");
        assertShown(login, "LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER");

        // An unregistered number goes to sign-up, which carries over the number and the chosen
        // country code.
        signInWith(login, "0114000101");
        Activity register = next(login);
        assertEquals(RegisterActivity.class, register.getClass());
        assertEquals("0114000101", text(register, R.id.edtPhoneNumber));
        assertEquals(((CountryCodePicker) login.findViewById(R.id.ccp)).getSelectedCountryCode(),
                ((CountryCodePicker) register.findViewById(R.id.ccp)).getSelectedCountryCode());
    }

    @Test
    public void registeredNumberGoesToOtpWithItsProfileStored() throws Exception {
        // The number is registered on the server first, so login finds it.
        String id = signedUpElsewhere("0114000201").get("consumer_id").getAsString();
        Activity login = login();
        signInWith(login, "0114000201");
        Activity otp = next(login);
        assertEquals(VerifyOTPActivity.class, otp.getClass());

        // The profile returned at login is stored before OTP opens.
        AppPrefrence prefs = AppPrefrence.getInstance(otp);
        assertEquals(id, prefs.getString("customer_id"));
        assertEquals("Siti Aziz", prefs.getString("name"));
        assertEquals("siti0114000201@mail.test", prefs.getString("email"));
        assertEquals("0114000201", prefs.getString("mobile"));
        assertEquals("+60", prefs.getString("mobile_country_code"));
        // The OTP prompt shows the country code and the number joined by a space.
        assertTrue(text(otp, R.id.tvVerifyDescriptionLBL).contains("+60 0114000201"));
    }

    @Test
    @Config(shadows = OnboardingTest.LookupThreads.class)
    public void loginAndSignUpLookTheCountryUpOffTheMainThread() throws Exception {
        Activity intro = startWithLanguage();
        // GPS is enabled before login opens, so it is already on when login starts.
        shadowOf((LocationManager) intro.getSystemService(Activity.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A null handler restores RxJava's default io scheduler, so a handler left by an earlier
        // test cannot hold io work back.
        RxJavaPlugins.setIoSchedulerHandler(null);
        click(intro, R.id.tvSkip);
        Activity login = next(intro);
        assertLookedUpOffTheMainThread();
        click(login, R.id.txtsignup);
        next(login);
        assertLookedUpOffTheMainThread();
    }

    private static void assertLookedUpOffTheMainThread() throws InterruptedException {
        // This waits up to five seconds for a lookup, and a null answer fails with "no geocoder
        // lookup".
        Thread lookup = LookupThreads.THREADS.poll(5, TimeUnit.SECONDS);
        assertNotNull("no geocoder lookup", lookup);
        // The recorded thread must not be the main looper's thread.
        assertNotSame(Looper.getMainLooper().getThread(), lookup);
    }

    /** A geocoder that notes the thread of each lookup (a real one may wait on the network). */
    @Implements(Geocoder.class)
    public static class LookupThreads {
        /**
         * The queue is static and blocking, so a lookup from any Geocoder instance and any thread
         * reaches the test, one thread per lookup in order.
         */
        static final BlockingQueue<Thread> THREADS = new LinkedBlockingQueue<>();

        @Implementation
        protected static boolean isPresent() {
            // The geocoder reports itself as present.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            THREADS.add(Thread.currentThread());
            // Every lookup answers with no address.
            return new ArrayList<>();
        }
    }

    @Test
    public void accountAwaitingApprovalSeesAlmostThereAndGoesBackToLogin() {
        Activity login = login();
        Activity almost;
        // Only this sign-up needs approval. finally turns the flag off even if signUp fails, so
        // later tests sign up normally.
        server.setSignupNeedsApproval(true);
        try {
            almost = signUp(login, "0114000301");
        } finally {
            server.setSignupNeedsApproval(false);
        }
        assertEquals(AlmostThereActivity.class, almost.getClass());
        assertEquals(label("LBL_ACCOUNT_INACTIVE_MESSAGE"), text(almost, R.id.txt_desc));
        // The inactive notice shows no contact line.
        assertEquals(View.GONE, almost.findViewById(R.id.txt_contactUs).getVisibility());

        click(almost, R.id.btngotIt);
        // Got it finishes the notice and opens login, where the same number still lands on the
        // notice.
        assertTrue(almost.isFinishing());
        Activity again = next(almost);
        assertEquals(LoginActivity.class, again.getClass());
        signInWith(again, "0114000301");
        assertEquals(AlmostThereActivity.class, next(again).getClass());
    }

    @Test
    public void bannedUserIsSignedOutCanCallSupportAndCannotSignInAgain() throws Exception {
        Activity home = signIn("0114000401");
        // The support number is read from the server's settings.
        String sos = post("setting/get-setting").getAsJsonArray("data").get(0).getAsJsonObject()
                .get("sos_customer_number").getAsString();
        // The server now bans the number, so a later sign-in is refused.
        server.setAccountStatus("0114000401", "banned");
        // Clearing the activities started so far means next(home) returns only the one that
        // follows the ban.
        shadowOf(home).clearNextStartedActivities();
        // The banned status is also written to userdata/<consumer id>/status in Firebase, and
        // idling lets the app respond before the notice is checked.
        FirebaseDatabase.getInstance().getReference("userdata").child(server.consumerId("0114000401"))
                .child("status").setValue("banned");
        idle();

        Activity almost = next(home);
        assertEquals(AlmostThereActivity.class, almost.getClass());
        assertEquals(label("LBL_ACCOUNT_BANNED_MESSAGE"), text(almost, R.id.txt_desc));
        assertEquals(label("LBL_CONTACT_US") + ":" + sos, text(almost, R.id.txt_contactUs));
        // CALL_PHONE is granted so that tapping the contact line starts a call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(almost, R.id.txt_contactUs);
        Intent call = shadowOf(almost).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call dials the support number from the settings.
        assertEquals("tel:" + sos, call.getDataString());

        click(almost, R.id.btngotIt);
        Activity login = next(almost);
        signInWith(login, "0114000401");
        // Signing in again is refused with the unauthorized-access message.
        assertShown(login, "LBL_UNAUTHORIZED_ACCESS_TO_RESOURCE");
    }
}
