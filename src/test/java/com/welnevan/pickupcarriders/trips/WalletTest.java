/*
 * Covers the wallet screen (drawer entry 1) and the top-up screen opened from its coin icon.
 * Server state is set up directly: a credit, and a trip paid from the wallet and taken through
 * accept, start and complete. The balance is then checked on screen and, for top-ups, through
 * consumer/get-wallet. Payments pass through the MOLPay helpers of TripsTest: molpay() runs
 * MOLPayActivity on the request and returns its answer, and paid() hands back a successful result.
 */
package com.welnevan.pickupcarriders.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.Wallet.AddWalletBalanceFragment;
import com.welnevan.pickupcarriders.view.Wallet.WalletFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;

/** J48-J50: the wallet balance, its moves of a chosen day, and a top-up paid by MOLPay. */
public class WalletTest extends TripsTest {

    @Test
    public void walletShowsTheBalanceAndTheMovesOfTheChosenDay() {
        String mobile = "0181000481";
        FragmentActivity a = home(mobile);
        // Credits 80 first, so the trip paid by wallet can be charged against it.
        server.creditWallet(server.consumerId(mobile), 80);
        String trip = book(mobile, "veh_car", "Wallet");
        server.acceptTrip(trip);
        server.startTrip(trip);
        server.completeTrip(trip);
        String pay = field(trip(trip), "amount_pay");

        drawer(a, 1);
        // Balance is 80 minus the trip's amount_pay, printed with two decimals in US format; e.g.
        // an amount_pay of "12.50" gives "67.50".
        assertEquals(String.format(Locale.US, "%.2f", 80 - Double.parseDouble(pay)), text(a, R.id.tvRMPrice));
        // Two moves, newest first: the trip charge at row 0, the company credit at row 1.
        assertEquals(2, rows(a, R.id.rvWallet));
        View charge = row(a, R.id.rvWallet, 0);
        assertEquals(trip, text(charge, R.id.tvTransactionId));
        assertEquals("-" + pay, text(charge, R.id.tvPrice));
        assertEquals(label("DEDUCT_FOR_TRIP_BOOKING"), text(charge, R.id.tvdesc));
        // LocalDate.toString() gives yyyy-MM-dd, so the move's time must start with today in that
        // form.
        assertTrue(text(charge, R.id.tvDayTime).startsWith(LocalDate.now().toString()));
        View credit = row(a, R.id.rvWallet, 1);
        assertEquals("+80.00", text(credit, R.id.tvPrice));
        assertEquals(label("ADDED_BY_COMPANY"), text(credit, R.id.tvdesc));

        // October 5th is asked for as "2025-10-05"; that day has no moves.
        pickDay(a, 2025, 10, 5);
        // date_selected, read by reflection, holds the day sent to the server; txt_date shows the
        // same day as "MMM dd,yyyy".
        assertEquals("2025-10-05", ReflectionHelpers.getField(shown(a), "date_selected"));
        assertNull(shownMessage(a));
        assertEquals("Oct 05,2025", text(a, R.id.txt_date));
        // With no moves that day, the empty text shows and the list is hidden.
        assertTrue(visible(a, R.id.txt_notrip));
        assertFalse(visible(a, R.id.rvWallet));
    }

    @Test
    public void topUpPaysTheChosenAmountByMolpay() throws Exception {
        String mobile = "0181000501";
        FragmentActivity a = home(mobile);
        drawer(a, 1);
        // A new user has no credit, so the balance starts at "0.00".
        assertEquals("0.00", text(a, R.id.tvRMPrice));
        click(a, R.id.ivCoinPink);
        assertTrue(shown(a) instanceof AddWalletBalanceFragment);
        assertEquals(5, rows(a, R.id.rvPaymentAmount));
        // Row 2 of the five suggestions is RM 50, the amount used below.
        assertEquals(label("LBL_RM") + " 50", text(row(a, R.id.rvPaymentAmount, 2), R.id.tvSuggestionAmount));

        // Clears earlier starts, so the null check after pressing sees only what this press
        // started.
        shadowOf(a).clearNextStartedActivities();
        click(a, R.id.btnRegister);
        assertEquals(label("LBL_PLEASE_SELECT_AMOUNT"), shownMessage(a));
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        // Choosing the suggestion row makes the next press start MOLPayActivity, checked by
        // molpayRequest().
        click(a, R.id.rvPaymentAmount, 2, R.id.tvSuggestionAmount);
        click(a, R.id.btnRegister);
        Intent request = molpayRequest(a);
        // The amount travels as the string "50" under mp_amount in the paymentDetails map.
        assertEquals("50", ((Map<?, ?>) request.getSerializableExtra("paymentDetails")).get("mp_amount"));
        // Whatever err_desc the MOLPay run answers is what the page must show, and the server
        // balance must not change.
        assertEquals(molpay(a, request), shownMessage(a));
        assertEquals("0.00", walletBalance(mobile));

        click(a, R.id.btnRegister);
        // A second press starts a new request; paid() answers it with RESULT_OK and status_code
        // "00", after which the app must credit 50 on the server, show a toast and return to
        // WalletFragment.
        paid(a, molpayRequest(a), "TXN-501");
        assertEquals("Amount added to wallet", ShadowToast.getTextOfLatestToast());
        assertEquals("50.00", walletBalance(mobile));
        assertTrue(shown(a) instanceof WalletFragment);
        assertEquals("50.00", text(a, R.id.tvRMPrice));
        assertEquals(label("ADDED_BY_YOU"), text(row(a, R.id.rvWallet, 0), R.id.tvdesc));
    }

    @Test
    public void topUpPaysTheTypedAmountAndSaysWhenTheCreditFails() {
        String mobile = "0181000511";
        FragmentActivity a = home(mobile);
        drawer(a, 1);
        click(a, R.id.ivCoinPink);
        // A typed amount replaces the suggestions and reaches MOLPay as "30".
        type(a, R.id.edt_enter_amount, "30");
        shadowOf(a).clearNextStartedActivities();
        click(a, R.id.btnRegister);
        Intent request = molpayRequest(a);
        assertEquals("30", ((Map<?, ?>) request.getSerializableExtra("paymentDetails")).get("mp_amount"));

        // Paid, but the server can't be reached to credit the wallet.
        unreachable(() -> paid(a, request, "TXN-511"));
        // The failed credit call must give the connection message, keep the top-up screen open and
        // leave the balance at "0.00".
        assertEquals(label("MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION"), shownMessage(a));
        assertTrue(shown(a) instanceof AddWalletBalanceFragment);
        assertEquals("0.00", walletBalance(mobile));
    }

    /**
     * Reads the balance over the server's HTTP API, independent of what any screen shows.
     */
    private static String walletBalance(String mobile) {
        return post("consumer/get-wallet", "consumer_id", server.consumerId(mobile))
                .getAsJsonObject("data").get("wallet_balance").getAsString();
    }
}
