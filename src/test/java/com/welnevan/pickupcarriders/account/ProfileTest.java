/*
 * Exercises the profile and invite screens against the stub server. The tests cover showing stored
 * profile fields, validating an update and rejecting a duplicate email, uploading a gallery photo,
 * dropping answers that arrive after the screen is left, sharing the invite code, and filling the
 * invite list from contacts. pickPhoto drives the ImagePicker fragment through a gallery result
 * and is shared by two tests. Some tests replace RxJava's io and main schedulers, or AsyncTask's
 * executor, before the tap that starts the work, so they control when the answers arrive. Contacts
 * is registered under the contacts authority and answers every query with three fixed rows.
 */
package com.welnevan.pickupcarriders.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.utils.ImagePicker;
import com.welnevan.pickupcarriders.view.generalsection.InviteFriendFragment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** J51-J55: the profile (view, update, photo) and inviting friends. */
public class ProfileTest extends AccountTest {

    @Test
    public void theProfileShowsWhatTheServerHolds() {
        // The profile fields come from the server's copy of the consumer created at sign-in.
        Activity home = home("0113000051");
        click(home, R.id.ivCustomerProfile);
        assertEquals("Aina", text(home, R.id.edtFirstname));
        assertEquals("Rahman", text(home, R.id.edtLasttname));
        assertEquals("0113000051", text(home, R.id.edtMobileNumber));
        assertEquals("aina0113000051@mail.test", text(home, R.id.edtEmailAddress));
        // Both the profile title and the drawer header show the first and last names joined by a
        // space.
        assertEquals("Aina Rahman", text(home, R.id.tvUserName));
        assertEquals("Aina Rahman", text(home, R.id.tvCustomerName));
    }

    @Test
    public void anUpdateIsCheckedLikeSignUpAndTheHeaderFollowsIt() throws Exception {
        // A second account is signed up directly, as another client would do, so that its email
        // exists when the duplicate check runs.
        http("consumer/consumer-authentication", "request_type", "signup", "first_name", "Tan",
                "last_name", "Mei", "email", "tan@mail.test", "mobile", "0113000099", "mobile_country_code", "+60");
        FragmentActivity home = home("0113000052");
        click(home, R.id.ivCustomerProfile);

        // Each row holds a first name, a mobile number, an email and the expected message key,
        // with one field wrong at a time: an empty name, the four-digit "0113", or an email with
        // no dot in its domain.
        String[][] wrong = {{"", "0113000052", "aina@mail.test", "LBL_PLEASE_ENTER_FIRST_NAME"},
                {"Nur", "0113", "aina@mail.test", "LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER"},
                {"Nur", "0113000052", "aina@mail", "LBL_PLEASE_ENTER_VALID_EMAIL_ID"}};
        for (String[] w : wrong) {
            type(home, R.id.edtFirstname, w[0]);
            type(home, R.id.edtMobileNumber, w[1]);
            type(home, R.id.edtEmailAddress, w[2]);
            click(home, R.id.btnUpdate);
            assertEquals(label(w[3]), shownMessage(home));
            // The dialog is closed before the next round, so that shownMessage reads the new
            // message.
            click(messageButton(home));
        }
        // The loop left a valid name and mobile number; only the email now clashes, and the
        // server's own message is shown instead of a label.
        type(home, R.id.edtEmailAddress, "tan@mail.test");
        click(home, R.id.btnUpdate);
        assertEquals("This email is already used by another account", shownMessage(home));
        click(messageButton(home));

        // A valid update changes the names in both the profile title and the drawer header at
        // once.
        type(home, R.id.edtLasttname, "Aziz");
        type(home, R.id.edtEmailAddress, "nur@mail.test");
        click(home, R.id.btnUpdate);
        assertEquals(label("LBL_UPDATE_PROFILE_SUCCESSFULLY"), ShadowToast.getTextOfLatestToast());
        assertEquals("Nur Aziz", text(home, R.id.tvUserName));
        assertEquals("Nur Aziz", text(home, R.id.tvCustomerName));
        // Reading the profile back from the server shows that the change was stored there, not
        // just shown on screen.
        String stored = http("consumer/get-consumer-profile", "consumer_id", server.consumerId("0113000052"));
        assertTrue(stored, stored.contains("\"first_name\":\"Nur\"") && stored.contains("\"email\":\"nur@mail.test\""));
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndKept() throws Exception {
        FragmentActivity home = home("0113000053");
        click(home, R.id.ivCustomerProfile);
        byte[] png = pickPhoto(home);
        assertEquals(label("LBL_PROFILE_PHOTO_UPDATED_SUCCESSFULLY"), ShadowToast.getTextOfLatestToast());
        String photo = AppPrefrence.getInstance(home).getString("PHOTO");
        // The stored photo URL points at the stub server's uploads path.
        assertTrue(photo, photo.startsWith(server.baseUrl() + "uploads/"));
        // http decodes the body as ISO-8859-1, which maps each byte to one char, so getBytes
        // returns exactly the bytes that were served.
        assertArrayEquals(png, http(photo.substring(server.baseUrl().length())).getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * The profile's fetch, then a photo's upload, would answer after the user has left the screen;
     * on the device an error in the main thread's callback (RxJava's error handler) ends the app.
     */
    @Test
    public void answersThatComeAfterLeavingTheProfileAreDropped() throws Exception {
        FragmentActivity home = home("0113000056");
        // The TestScheduler holds all io work until triggerActions, and main-thread work goes to
        // the main looper, which idle drains.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        click(home, R.id.ivCustomerProfile);
        // Leaves for the invite screen before the profile fetch has run, so its answer arrives to
        // a screen that is gone.
        click(home, R.id.llReferFriend);
        io.triggerActions();
        idle();
        assertEquals("[]", crashes.toString());

        // This time the fetch is released while the profile is still on show, so the name is
        // filled in.
        click(home, R.id.ivCustomerProfile);
        io.triggerActions();
        idle();
        assertEquals("Aina Rahman", text(home, R.id.tvUserName));
        // The upload stays queued on the held scheduler, and the screen is left before it is
        // released.
        pickPhoto(home);
        click(home, R.id.llReferFriend);
        io.triggerActions();
        idle();
        assertEquals("[]", crashes.toString());
        // The late upload answer is not stored, so the PHOTO preference stays empty.
        assertEquals("", AppPrefrence.getInstance(home).getString("PHOTO"));
    }

    /** Taps the profile photo, then the gallery, which answers with a new PNG file; its bytes. */
    private static byte[] pickPhoto(FragmentActivity home) throws Exception {
        click(home, R.id.ivUserPrifilePhoto);
        ImagePicker picker = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Keeps the last ImagePicker among the fragments; if none is there, picker stays null.
            picker = f instanceof ImagePicker ? (ImagePicker) f : picker;
        }
        click(picker.getView().findViewById(R.id.tvGallery));
        // The gallery option starts an ACTION_GET_CONTENT request for a result.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // Encoded as ISO-8859-1, so each char becomes exactly one byte.
        byte[] png = "\u0089PNG\r\n\u001a\nprofile".getBytes(StandardCharsets.ISO_8859_1);
        File file = new File(home.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        }
        // Returns the file's Uri as the gallery's answer, as if the user had picked it.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        return png;
    }

    @Test
    public void theInviteCodeAndRewardAreSharedAsText() throws Exception {
        Activity home = home("0113000054");
        click(home, R.id.llReferFriend);
        // The invite code comes from the preferences saved at sign-in.
        String code = AppPrefrence.getInstance(home).getString("invitecode");
        assertFalse(code.isEmpty());
        assertEquals(code, text(home, R.id.tvInviteCode));
        // Each note ends with the reward amount, " RM5.0", which the server supplies.
        assertEquals(label("LBL_INVITE_FRIENDS_NOTE_1") + " RM5.0", text(home, R.id.tvInviteFriendNotw1));
        assertEquals(label("LBL_INVITE_FRIENDS_NOTE_2") + " RM5.0", text(home, R.id.tvInviteFriendNotw2));

        click(home, R.id.btnInvite);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is note one, note two, a newline, then the code.
        assertEquals(text(home, R.id.tvInviteFriendNotw1) + text(home, R.id.tvInviteFriendNotw2) + "\n" + code,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The contacts path has no opener; it is entered where its code starts, after an earlier
     * denial, and read and shown on the threads the app picks.
     */
    @Test
    public void grantedContactsFillTheInviteListWithTheVisibleOnes() throws Exception {
        FragmentActivity home = home("0113000055");
        click(home, R.id.llReferFriend);
        // Registers Contacts under the contacts authority, so the app's contact queries reach it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        try (FileOutputStream out = new FileOutputStream(new File(home.getCacheDir(), "ahmad.png"))) {
            // Writes a 24 by 16 PNG to the cache file that the photo row of Contacts points to.
            Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // AsyncTask work runs inline, and the Rx plugins are reset so the app's real schedulers
        // run on their own threads; this is why the waits below poll.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // A rationale of true takes the branch that follows an earlier denial.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        // The private requestContactsPermission method is called by reflection on the invite
        // fragment on show.
        Method open = InviteFriendFragment.class.getDeclaredMethod("requestContactsPermission");
        open.setAccessible(true);
        open.invoke(shown(home));
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, asked.requestedPermissions);

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The grant is passed back to the activity using the request code from the recorded
        // request.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        RecyclerView list = home.findViewById(R.id.rvInviteFriends);
        // Polls up to 100 times, every 20 ms, which is about two seconds, until two rows are laid
        // out.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        // Two rows remain out of three, because the contact with IN_VISIBLE_GROUP 0 is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
        Bitmap placeholder = photo(home.getDrawable(R.drawable.ic_placeholder));
        // The first row is the contact whose photo URI points at the PNG, although the provider
        // returns that contact last.
        ImageView ahmad = list.getChildAt(0).findViewById(R.id.ivFriendImage);
        // Waits the same way until the thumbnail has replaced the placeholder.
        for (int i = 0; i < 100 && placeholder.sameAs(photo(ahmad.getDrawable())); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(placeholder.sameAs(photo(ahmad.getDrawable())));
        // The row without a photo URI keeps the placeholder image.
        assertTrue(placeholder.sameAs(photo(((ImageView) list.getChildAt(1).findViewById(R.id.ivFriendImage)).getDrawable())));
    }

    /**
     * Expects a BitmapDrawable; any other drawable type makes the cast throw.
     */
    private static Bitmap photo(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /** The device's contacts: two in a visible group, one not; Ahmad has a photo. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
                    ContactsContract.Contacts.IN_VISIBLE_GROUP, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI});
            c.addRow(new Object[]{"Siti", 1, null});
            c.addRow(new Object[]{"Hidden", 0, null});
            // The thumbnail URI points at the file the test writes in the cache directory.
            c.addRow(new Object[]{"Ahmad", 1, Uri.fromFile(new File(getContext().getCacheDir(), "ahmad.png"))});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not needed by the app's contact reading, so insert, delete and update change
         * nothing.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
