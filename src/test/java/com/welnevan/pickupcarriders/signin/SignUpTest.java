/*
 * Exercises the registration form opened from the login screen. Register validates the fields one
 * at a time in a fixed order, then reports the server's refusals. On success it opens OTP
 * verification, with the new consumer's details in preferences and its profile on the server. A
 * second test attaches identity photos through the app's image picker dialog, answering camera and
 * gallery with activity results. It waits for both images to render, then checks that the
 * profile's photo URLs serve the uploaded content.
 */
package com.welnevan.pickupcarriders.signin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.utils.ImagePicker;
import com.welnevan.pickupcarriders.view.introtohomepage.VerifyOTPActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** J5/J6 create an account from the login screen, J7 with NRIC and passport photos. */
public class SignUpTest extends SignInScreens {

    @Test
    public void signUpChecksTheFieldsInOrderAndStoresTheNewConsumer() throws Exception {
        // An account created directly through the API supplies both a mobile that is already taken
        // and a real invite code for the referral field.
        String inviteCode = signedUpElsewhere("0114000801").get("invite_code").getAsString();
        Activity login = login();
        click(login, R.id.txtsignup);
        Activity register = next(login);

        // Each step fills just enough to pass the earlier checks, so the messages show the order:
        // first name, last name, mobile present, mobile valid, email present, email valid.
        click(register, R.id.btnRegister);
        assertShown(register, "LBL_PLEASE_ENTER_FIRST_NAME");
        fill(register, "Aina", "", "", "");
        click(register, R.id.btnRegister);
        assertShown(register, "LBL_PLEASE_ENTER_LAST_NAME");
        fill(register, "Aina", "Rahman", "", "");
        click(register, R.id.btnRegister);
        assertShown(register, "LBL_PLEASE_ENTER_MOBILE_NUMBER");
        // Seven digits are rejected as an invalid mobile, while the ten-digit number below passes.
        fill(register, "Aina", "Rahman", "1234567", "");
        click(register, R.id.btnRegister);
        assertShown(register, "LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER");
        fill(register, "Aina", "Rahman", "0114000802", "");
        click(register, R.id.btnRegister);
        assertShown(register, "LBL_PLEASE_ENTER_EMAIL_ID");
        fill(register, "Aina", "Rahman", "0114000802", "aina.mail.test");
        click(register, R.id.btnRegister);
        assertShown(register, "LBL_PLEASE_ENTER_VALID_EMAIL_ID");

        // The local checks pass here, so the duplicate message comes from the server, for the
        // number registered above.
        fill(register, "Aina", "Rahman", "0114000801", "aina@mail.test");
        click(register, R.id.btnRegister);
        assertShown(register, "LBL_DUPLICATE_USER_IN_DATABASE");
        fill(register, "Aina", "Rahman", "0114000802", "aina@mail.test");
        // The server refuses an unknown referral code, and its own message text is shown.
        type(register, R.id.edtReferralCode, "NOSUCHCODE");
        click(register, R.id.btnRegister);
        assertEquals("Invalid referral code", shownMessage((FragmentActivity) register));
        // A sign-up that cannot reach the server says so.
        unreachable(() -> click(register, R.id.btnRegister));
        assertShown(register, "SOMETHING_WENT_WRONG");

        // The real invite code and an NRIC number join the valid fields the form already holds.
        type(register, R.id.edtReferralCode, inviteCode);
        type(register, R.id.edtNRIC, "900101-14-5678");
        click(register, R.id.btnRegister);
        assertEquals(VerifyOTPActivity.class, next(register).getClass());
        AppPrefrence prefs = AppPrefrence.getInstance(register);
        // Preferences must hold the id the server assigned, first and last name joined by a space,
        // and the picker's country code prefixed with a plus.
        assertEquals(server.consumerId("0114000802"), prefs.getString("customer_id"));
        assertEquals("Aina Rahman", prefs.getString("name"));
        assertEquals("aina@mail.test", prefs.getString("email"));
        assertEquals("0114000802", prefs.getString("mobile"));
        assertEquals("+" + ((CountryCodePicker) register.findViewById(R.id.ccp)).getSelectedCountryCode(),
                prefs.getString("mobile_country_code"));
        JsonObject profile = profileOf(prefs.getString("customer_id"));
        assertEquals("900101-14-5678", profile.get("nric_no").getAsString());
        // The invite code saved locally is the new consumer's own code from the profile, not the
        // referral code that was entered.
        assertEquals(profile.get("invite_code").getAsString(), prefs.getString("invitecode"));
    }

    @Test
    public void nricAndPassportPhotosAreUploadedShownAndSentWithTheSignUp() throws Exception {
        Activity login = login();
        click(login, R.id.txtsignup);
        Activity register = next(login);

        // NRIC from the camera (a thumbnail bitmap), passport from the gallery (a file).
        click(register, R.id.llFrontNRIC);
        // The camera result carries a bitmap under the data extra, the form a capture intent
        // returns when no output file is given.
        pick(register, R.id.tvCamera, MediaStore.ACTION_IMAGE_CAPTURE,
                new Intent().putExtra("data", bitmap(Color.RED)));
        // The gallery result points at a real PNG in the cache directory, so the upload can later
        // be compared with the file byte for byte.
        File passport = new File(register.getCacheDir(), "passport.png");
        try (FileOutputStream out = new FileOutputStream(passport)) {
            bitmap(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(register, R.id.llFrontPassport);
        pick(register, R.id.tvGallery, Intent.ACTION_GET_CONTENT, new Intent().setData(Uri.fromFile(passport)));
        // Both images load asynchronously, so the test waits for each before registering.
        waitForImage(register, R.id.imgFrontNRIC);
        waitForImage(register, R.id.imgFrontPassport);

        fill(register, "Aina", "Rahman", "0114000902", "aina0114000902@mail.test");
        click(register, R.id.btnRegister);
        assertEquals(VerifyOTPActivity.class, next(register).getClass());
        JsonObject profile = profileOf(server.consumerId("0114000902"));
        String nric = profile.get("nric_photo").getAsString();
        // The NRIC photo began as a bitmap rather than a file, so only its upload location and
        // non-empty content are checked; the passport file must come back unchanged.
        assertTrue(nric, nric.startsWith(server.baseUrl() + "uploads/"));
        assertTrue(get(nric).length > 0);
        assertArrayEquals(Files.readAllBytes(passport.toPath()),
                get(profile.get("passport_photo").getAsString()));
    }

    /** In the open picker, taps the choice and answers the app it starts with the picked image. */
    private static void pick(Activity register, int choice, String action, Intent result) {
        // Scans the attached fragments and keeps the last ImagePicker in the manager's list; the
        // assertion fails the test if none is open.
        ImagePicker picker = null;
        for (Fragment f : ((FragmentActivity) register).getSupportFragmentManager().getFragments()) {
            picker = f instanceof ImagePicker ? (ImagePicker) f : picker;
        }
        assertNotNull("no image picker shown", picker);
        click(picker.getDialog().findViewById(choice));
        // The tap must have started an activity for result with the expected action; the result
        // goes back against that same intent, so the app's request is the one answered.
        ShadowActivity.IntentForResult started = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        shadowOf(register).receiveResult(started.intent, Activity.RESULT_OK, result);
        // Idling lets the app handle the result on the main looper before the caller goes on.
        idle();
    }

    private static Bitmap bitmap(int color) {
        // A small solid-colour bitmap, 24 by 16 pixels, is enough to produce an image to upload.
        Bitmap b = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Glide loads the returned URL off the main thread; waits until it has set the image. */
    private static void waitForImage(Activity activity, int id) throws InterruptedException {
        ImageView view = activity.findViewById(id);
        // Polls up to 250 times at 20 ms, about five seconds, idling the looper each time so
        // Glide's callback can set the drawable.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull("image not shown", view.getDrawable());
    }

    private static JsonObject profileOf(String consumerId) throws Exception {
        // Reads the profile back from the server by consumer id and returns its data object.
        return post("consumer/get-consumer-profile", "consumer_id", consumerId).getAsJsonObject("data");
    }
}
