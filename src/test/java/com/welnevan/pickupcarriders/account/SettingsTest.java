/*
 * Drives the settings side of the signed-in home activity through its drawer and checks both the
 * views and what the stub server stored. Each test calls home with its own mobile number, and
 * server.consumerId maps that number to the account whose data is queried. The tests then open a
 * drawer entry by position (4 is notifications and 6 is settings in these tests) and assert on
 * labels, toasts, dialogs, preferences and http replies. AppPrefrence is shared with the screens,
 * so a test can read what a screen saved or change a stored id to make the next request fail.
 */
package com.welnevan.pickupcarriders.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.view.generalsection.PrivacyPolicyFragment;
import com.welnevan.pickupcarriders.view.generalsection.SettingsFragment;
import com.welnevan.pickupcarriders.view.generalsection.TermsConditionFragment;
import com.welnevan.pickupcarriders.view.introtohomepage.LoginActivity;
import com.welnevan.pickupcarriders.view.languageselection.LanguageSelectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** J56-J60 and J2: notifications, the push switch, language, log out, terms and privacy. */
public class SettingsTest extends AccountTest {

    @Test
    public void notificationsAreListedNewestFirst() {
        Activity home = home("0114000056");
        // A fresh account shows one notification, as the delete test checks. After adding one, the
        // list holds 2, and the new one must sit at position 0, so the list is newest first.
        server.addNotification(server.consumerId("0114000056"), "Wallet", "RM10.00 has been added to your wallet.");
        drawer(home, 4);
        RecyclerView list = home.findViewById(R.id.rvNotifications);
        assertEquals(2, list.getAdapter().getItemCount());
        click(home, R.id.rvNotifications, 0, R.id.llMainNotifications);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Wallet", ((TextView) row.findViewById(R.id.tvNotificationsTitle)).getText().toString());
        assertEquals("RM10.00 has been added to your wallet.",
                ((TextView) row.findViewById(R.id.tvNotificationsDec)).getText().toString());
        // With items present, the empty text is hidden and imgRight, the delete-all control used
        // in the next test, is shown.
        assertEquals(View.GONE, home.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgRight).getVisibility());
    }

    @Test
    public void deletingAllLeavesTheEmptyText() throws Exception {
        Activity home = home("0114000057");
        drawer(home, 4);
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvNotifications)).getAdapter().getItemCount());
        // imgRight removes every notification at once. Afterwards the list and the control hide,
        // the empty label shows, and the server's get for this user returns an empty data array.
        click(home, R.id.imgRight);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(label("LBL_NO_NOTIFICATION_YET"), text(home, R.id.tvNoData));
        assertEquals(View.GONE, home.findViewById(R.id.rvNotifications).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imgRight).getVisibility());
        assertTrue(http("common/notification", "type", "get", "user_id", server.consumerId("0114000057"))
                .contains("\"data\":[]"));

        // Going to settings and back reloads the notifications screen, so the empty state must
        // also come from the server and not only from the cleared adapter.
        drawer(home, 6);
        drawer(home, 4);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void thePushSwitchIsSentAndRolledBackWhenRefused() throws Exception {
        FragmentActivity home = home("0114000058");
        AppPrefrence prefs = AppPrefrence.getInstance(home);
        drawer(home, 6);
        SwitchCompat push = home.findViewById(R.id.swtichNotifications);
        // The starting state is read from the switch rather than assumed, and asked is the state
        // one click requests: a switch that was on asks for "Off".
        boolean wasOn = push.isChecked();
        String asked = wasOn ? "Off" : "On";
        click(push);
        assertEquals("Notification turned " + asked, ShadowToast.getTextOfLatestToast());
        assertEquals(asked, prefs.getString("is_push_notification"));
        // The server profile must hold the same value as the toast and the saved preference.
        assertTrue(http("consumer/get-consumer-profile", "consumer_id", server.consumerId("0114000058"))
                .contains("\"is_push_notification\":\"" + asked + "\""));

        // An unknown customer_id makes the next update fail with "Consumer not found". The switch
        // must then flip back to the state the first click left (!wasOn), and the stored
        // preference must stay at asked.
        prefs.putString("customer_id", "C0");
        click(push);
        assertEquals(!wasOn, push.isChecked());
        assertEquals("Consumer not found", shownMessage(home));
        assertEquals(asked, prefs.getString("is_push_notification"));
    }

    @Test
    public void anotherLanguageReloadsTheLabels() throws Exception {
        Activity home = home("0114000002");
        // The English label is captured first because label() follows the current language, and it
        // is compared after the change.
        String english = label("LBL_SETTINGS");
        drawer(home, 6);
        click(home, R.id.llLanguage);
        Activity language = next(home);
        assertEquals(LanguageSelectionActivity.class, language.getClass());
        assertEquals(View.VISIBLE, language.findViewById(R.id.ivBackArrow).getVisibility());
        // Row 1 of the language list is chosen; afterwards the preference and the server profile
        // must both hold lang_ms.
        click(language, R.id.rvLanguage, 1, R.id.llMainLanguage);
        click(language, R.id.btnSelect);
        assertTrue(language.isFinishing());
        assertNotEquals(english, label("LBL_SETTINGS"));
        assertEquals("lang_ms", AppPrefrence.getInstance(home).getString("LANGUAGECODE"));
        assertTrue(http("consumer/get-consumer-profile", "consumer_id", server.consumerId("0114000002"))
                .contains("\"language_id\":\"lang_ms\""));

        // Pausing and then resuming the home activity through Activity's non-public perform
        // methods mimics returning from the language screen, so its resume path reloads the
        // labels; idle() then runs the posted work.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        idle();
        assertEquals(label("LBL_SETTINGS"), text(home, R.id.tvTitle));
        assertEquals(label("LBL_LANGUAGE"), text(home, R.id.tvLanguageLBL));
        // Clicking drawer row 6 binds its holder again, so its title can be read in the new
        // language.
        click(home, R.id.listDrawer, 6, R.id.llDrawerRow);
        RecyclerView drawer = home.findViewById(R.id.listDrawer);
        assertEquals(label("LBL_SETTINGS"), ((TextView) drawer.findViewHolderForAdapterPosition(6).itemView
                .findViewById(R.id.tvDrawerTitle)).getText().toString());
    }

    @Test
    public void logOutOnlyAfterYes() {
        Activity home = home("0114000059");
        drawer(home, 6);
        click(home, R.id.llLogout);
        // The latest AlertDialog is the logout question. The negative button must start nothing
        // and leave IS_LOGIN true.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(label("LBL_ARE_YOU_SURE_WANT_TO_LOGOUT"), shadowOf(ask).getMessage().toString());
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(AppPrefrence.getInstance(home).getBoolean("IS_LOGIN"));

        click(home, R.id.llLogout);
        // The positive button starts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK set, finishes
        // home and clears IS_LOGIN.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        assertFalse(AppPrefrence.getInstance(home).getBoolean("IS_LOGIN"));
    }

    @Test
    public void termsAndPrivacyOpenTheirPagesForTheLanguage() {
        Activity home = home("0114000060");
        drawer(home, 6);
        click(home, R.id.llTermsCondition);
        assertEquals(TermsConditionFragment.class, shown(home).getClass());
        // Only the end of the URL is checked: the page name ends in _en while the app is in
        // English.
        assertTrue(shadowOf((WebView) home.findViewById(R.id.webviewTermsCondition)).getLastLoadedUrl()
                .endsWith("/consumer_TERM_CONDITION_en.html"));
        // Back pops the terms fragment, so SettingsFragment is on top again before privacy is
        // opened.
        home.onBackPressed();
        assertEquals(SettingsFragment.class, shown(home).getClass());
        click(home, R.id.llPrivacyPolicy);
        assertEquals(PrivacyPolicyFragment.class, shown(home).getClass());
        assertTrue(shadowOf((WebView) home.findViewById(R.id.webview_privacy_policy)).getLastLoadedUrl()
                .endsWith("/consumer_PRIVACY_POLICY_en.html"));
    }
}
