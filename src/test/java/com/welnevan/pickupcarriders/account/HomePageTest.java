/*
 * Checks the home shell's side menu and header, the SOS call, sign-out driven by the signed-in
 * user's Firebase record, and the back-press rules. The sign-out tests write maps built by
 * userData to userdata/<consumer id>. They then read the next started activity to see where the
 * page sent the user, and whether it finished and cleared IS_LOGIN. The last test swaps in a
 * SecurityManager whose exit check throws, so the exit on a double back press can be seen without
 * ending the test run.
 */
package com.welnevan.pickupcarriders.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.view.Wallet.WalletFragment;
import com.welnevan.pickupcarriders.view.generalsection.ContactUsFragment;
import com.welnevan.pickupcarriders.view.generalsection.EditProfileFragment;
import com.welnevan.pickupcarriders.view.generalsection.InviteFriendFragment;
import com.welnevan.pickupcarriders.view.generalsection.NotificationFragment;
import com.welnevan.pickupcarriders.view.generalsection.SettingsFragment;
import com.welnevan.pickupcarriders.view.generalsection.helpcenter.FAQListFragment;
import com.welnevan.pickupcarriders.view.home.HomeFragment;
import com.welnevan.pickupcarriders.view.home.HomePageActivity;
import com.welnevan.pickupcarriders.view.introtohomepage.AlmostThereActivity;
import com.welnevan.pickupcarriders.view.introtohomepage.LoginActivity;
import com.welnevan.pickupcarriders.view.trips.History.HistoryFragment;
import com.welnevan.pickupcarriders.view.trips.Schedule.ScheduledFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** J12-J15: the home shell's side menu and header, SOS, forced sign-out and back-to-exit. */
public class HomePageTest extends AccountTest {

    @Test
    public void sideMenuHeaderAvatarAndReferAFriendOpenTheirScreens() {
        // The header is filled from the preferences that sign-in stores.
        Activity home = home("0112000012");
        AppPrefrence prefs = AppPrefrence.getInstance(home);
        assertTrue(prefs.getString("name").startsWith("Aina"));
        assertEquals(prefs.getString("name"), text(home, R.id.tvCustomerName));
        // The contact line is the stored country code, one space, then the mobile number.
        assertEquals(prefs.getString("mobile_country_code") + " 0112000012",
                text(home, R.id.tvCustomerContactNo));
        assertEquals(label("LBL_REFER_A_FRIEND"), text(home, R.id.tvReferFriend));

        // Eight drawer titles in list order; the last one, SOS, opens no screen, so only seven
        // screens follow.
        String[] titles = {"LBL_HOME", "LBL_WALLET", "LBL_HISTORY", "LBL_SCHEDULED", "LBL_NOTIFICATIONS",
                "LBL_HELP_CENTER", "LBL_SETTINGS", "LBL_SOS"};
        RecyclerView list = home.findViewById(R.id.listDrawer);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        Class<?>[] screens = {HomeFragment.class, WalletFragment.class, HistoryFragment.class,
                ScheduledFragment.class, NotificationFragment.class, FAQListFragment.class, SettingsFragment.class};
        Fragment first = shown(home);
        assertEquals(HomeFragment.class, first.getClass());
        // Choosing Home while Home is already on show keeps the same fragment instance instead of
        // replacing it.
        drawer(home, 0);
        assertSame(first, shown(home));
        // Goes from the last screen back to index 0, so that every choice, Home included, is made
        // from a different screen.
        for (int i = screens.length - 1; i >= 0; i--) {
            drawer(home, i);
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvDrawerTitle);
            assertEquals(label(titles[i]), title.getText().toString());
            assertEquals(screens[i], shown(home).getClass());
        }
        // The header avatar opens profile editing, and the refer row opens the invite screen.
        click(home, R.id.ivCustomerProfile);
        assertEquals(EditProfileFragment.class, shown(home).getClass());
        click(home, R.id.llReferFriend);
        assertEquals(InviteFriendFragment.class, shown(home).getClass());
    }

    @Test
    public void sosAsksForThePhonePermissionThenCallsTheServersNumber() {
        Activity home = home("0112000013");
        drawer(home, 7);
        // Without the phone permission, the first SOS tap requests CALL_PHONE.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        Intent asked = shadowOf(home).getNextStartedActivity();
        // Something is started, but it is not a call, and nothing else follows it.
        assertNotEquals(Intent.ACTION_CALL, asked.getAction());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Once the permission is granted, the same drawer entry starts a direct call to the number
        // the stub server supplies.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        drawer(home, 7);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0321234999", call.getDataString());
    }

    @Test
    public void anotherDeviceOrAnAccountStatusSignsOut() {
        Activity home = home("0112000014");
        AppPrefrence prefs = AppPrefrence.getInstance(home);
        // Sign-in stored this device ID, and the record is compared against it.
        String device = prefs.getString("DEVICE_ID");
        DatabaseReference user = FirebaseDatabase.getInstance()
                .getReference("userdata/" + server.consumerId("0112000014"));

        // A record naming a different device signs the user out: the login screen is started, the
        // page finishes and IS_LOGIN is cleared.
        user.setValue(userData("another-device", "active"));
        Intent out = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(prefs.getBoolean("IS_LOGIN"));

        // Each row holds a status, the screen it must lead to, and the expected "banned" extra;
        // only "banned" carries "true".
        String[][] cases = {{"delete", LoginActivity.class.getName(), null},
                {"inactive", AlmostThereActivity.class.getName(), null},
                {"banned", AlmostThereActivity.class.getName(), "true"}};
        for (String[] c : cases) {
            // The record is first put back to this device and "active", and IS_LOGIN is checked
            // after the relaunch, so each case starts from a signed-in page.
            user.setValue(userData(device, "active"));
            home = launch(HomePageActivity.class, null);
            assertTrue(prefs.getBoolean("IS_LOGIN"));
            user.setValue(userData(device, c[0]));
            out = shadowOf(home).getNextStartedActivity();
            // The status is passed as the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], out.getComponent().getClassName());
            assertEquals(c[0], c[2], out.getStringExtra("banned"));
            assertTrue(home.isFinishing());
            assertFalse(prefs.getBoolean("IS_LOGIN"));
        }
    }

    @Test
    public void aRecordWithoutDeviceOrStatusAndADestroyedPage() {
        Activity home = home("0112000016");
        String device = AppPrefrence.getInstance(home).getString("DEVICE_ID");
        DatabaseReference user = FirebaseDatabase.getInstance()
                .getReference("userdata/" + server.consumerId("0112000016"));
        // A record with no status, and a record with no device ID but an active status, both leave
        // the page open.
        user.setValue(userData(device, null));
        user.setValue(userData(null, "active"));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
        // A banned status signs out even when the record has no device ID.
        user.setValue(userData(null, "banned"));
        assertEquals("true", shadowOf(home).getNextStartedActivity().getStringExtra("banned"));

        // A destroyed page no longer listens.
        user.setValue(userData(device, "active"));
        // A second page is built with setup() and taken through pause, stop and destroy in that
        // order before the record changes.
        ActivityController<HomePageActivity> gone = Robolectric.buildActivity(HomePageActivity.class).setup();
        gone.pause().stop().destroy();
        user.setValue(userData("another-device", "active"));
        assertNull(shadowOf(gone.get()).getNextStartedActivity());
    }

    @Test
    public void backPopsAStackedScreenAndTwoPressesWithinTwoSecondsExit() {
        Activity home = home("0112000015");
        drawer(home, 6);
        click(home, R.id.llContactUs);
        assertEquals(ContactUsFragment.class, shown(home).getClass());
        // The toast count is saved to show that popping a stacked screen gives no exit toast.
        int toasts = ShadowToast.shownToastCount();
        home.onBackPressed();
        assertEquals(SettingsFragment.class, shown(home).getClass());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // On the base screen, the first press only shows the exit hint.
        home.onBackPressed();
        assertEquals(label("LBL_PRESS_CLICK_BACK_AGAIN_TO_EXIT"), ShadowToast.getTextOfLatestToast());
        // Two seconds later the window has passed, so the next press counts as a first press again
        // and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        SecurityManager before = System.getSecurityManager();
        // checkPermission allows every check, including the restore in the finally block, while
        // checkExit throws, so the System.exit call surfaces as an exception.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // This press comes within the two seconds of the previous one, so the page exits with
            // status 0.
            home.onBackPressed();
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is already finishing when the exit is attempted.
        assertTrue(home.isFinishing());
    }

    /**
     * Builds the two fields the page watches; a null argument is put in as a null value, which is
     * used to test records lacking a field.
     */
    private static Map<String, Object> userData(String device, String status) {
        Map<String, Object> m = new HashMap<>();
        m.put("user_deviceID", device);
        m.put("status", status);
        return m;
    }
}
