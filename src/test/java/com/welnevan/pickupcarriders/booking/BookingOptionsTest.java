/*
 * Checks the extra choices on HomeFragment's booking form: the note and promo code dialogs, the
 * payment options screen and the saved cards list. The tests reuse BookingTest's static helpers.
 * ready signs in and picks places and a vehicle, dialog finds HomeFragment's open child dialog,
 * top returns the fragment in the main frame, and pay chooses and confirms an option. Results are
 * checked on toasts, form labels, the fragment on top and the trip the stub server stored after
 * Book now.
 */
package com.welnevan.pickupcarriders.booking;

import static com.welnevan.pickupcarriders.booking.BookingTest.dialog;
import static com.welnevan.pickupcarriders.booking.BookingTest.home;
import static com.welnevan.pickupcarriders.booking.BookingTest.pay;
import static com.welnevan.pickupcarriders.booking.BookingTest.ready;
import static com.welnevan.pickupcarriders.booking.BookingTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welnevan.pickupcarriders.AppTest;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.BaseActivity;
import com.welnevan.pickupcarriders.view.Wallet.WalletFragment;
import com.welnevan.pickupcarriders.view.paymentrating.AddNewCardFragment;
import com.welnevan.pickupcarriders.view.paymentrating.PaymentOptionsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The extras of a booking: note (J26), promo code (J27), payment options (J28) and cards (J29, J30). */
public class BookingOptionsTest extends AppTest {

    @Test
    public void noteAndPromoCodeGoWithTheBookedTrip() throws Exception {
        Activity a = ready("170000001", 0);
        click(a, R.id.llNote);
        DialogFragment note = dialog(home(a));
        click(note.getView().findViewById(R.id.btnConfirm));
        // An empty note is refused with a toast, and the same dialog instance stays open. A filled
        // note closes it.
        assertEquals(label("LBL_PLEASE_ENTER_NOTE"), ShadowToast.getTextOfLatestToast());
        assertSame(note, dialog(home(a)));
        ((TextView) note.getView().findViewById(R.id.edtNoteToDriver)).setText("Fragile: glass, ring twice");
        click(note.getView().findViewById(R.id.btnConfirm));
        assertNull(dialog(home(a)));

        click(a, R.id.llPromoCode);
        DialogFragment promo = dialog(home(a));
        ((TextView) promo.getView().findViewById(R.id.edtPromoCode)).setText("SAVE10");
        click(promo.getView().findViewById(R.id.btnApply));
        assertNull(dialog(home(a)));
        // An accepted code replaces the promo label on the form.
        assertEquals("SAVE10", text(a, R.id.tvPromoCodeLBL));

        pay(a, R.id.tvSelectedCash);
        click(a, R.id.btnBookNow);
        JsonObject trip = trip(server.latestTripId(server.consumerId("170000001")));
        assertEquals("Fragile: glass, ring twice", trip.get("note").getAsString());
        assertEquals("SAVE10", trip.get("coupon_code").getAsString());
        double total = trip.get("total_price").getAsDouble();
        // The amount paid must be 90% of the total: a total of 50.00 gives 45.00. The 0.006
        // tolerance covers rounding to cents.
        assertEquals(total * 0.9, trip.get("amount_pay").getAsDouble(), 0.006);
    }

    @Test
    public void promoCodeDialogNamesEachRefusedCoupon() {
        // Only sign-in is needed here, because the promo dialog opens without places or a vehicle.
        Activity a = signIn("170000011");
        click(a, R.id.llPromoCode);
        DialogFragment promo = dialog(home(a));
        click(promo.getView().findViewById(R.id.btnApply));
        assertEquals(label("MSG_PLEASE_ENTER_COUPON_CODE"), ShadowToast.getTextOfLatestToast());
        // Each pair is a code the server refuses and the label shown for it. After each refusal,
        // the dialog stays open and the form keeps its default promo label.
        String[][] refused = {{"RAYA2020", "LBL_COUPNE_EXPIRED"}, {"PAUSED", "LBL_COUPNE_NOT_ACTIVE"},
                {"NOSUCHCODE", "LBL_COUPNE_NOT_EXISTS"}};
        for (String[] coupon : refused) {
            ((TextView) promo.getView().findViewById(R.id.edtPromoCode)).setText(coupon[0]);
            click(promo.getView().findViewById(R.id.btnApply));
            assertEquals(label(coupon[1]), shownMessage((FragmentActivity) a));
            assertSame(promo, dialog(home(a)));
        }
        assertEquals(label("LBL_PROMO_CODE"), text(a, R.id.tvPromoCodeLBL));
        click(promo.getView().findViewById(R.id.tvCancel));
        assertNull(dialog(home(a)));
    }

    @Test
    public void paymentOptionsCheckTheWalletBalanceAndReturnTheChoice() throws Exception {
        Activity a = ready("170000021", 0);
        assertEquals(label("LBL_PAYMENT_TYPE"), text(a, R.id.tvPaymentTypeLBL));
        click(a, R.id.llPaymentType);
        // btnAddNewCard acts as Done on the options screen. Confirming without choosing sets the
        // payment type label to MOLPAY.
        click(top(a).getView().findViewById(R.id.btnAddNewCard));
        assertEquals(label("LBL_MOLPAY"), text(a, R.id.tvPaymentTypeLBL));

        pay(a, R.id.tvSelectedWallet);
        // A new account's wallet holds 0.00, so choosing the wallet is refused with a toast. The
        // options screen stays on top and shows that balance.
        assertEquals("You have not sufficient balance ", ShadowToast.getTextOfLatestToast());
        assertTrue(top(a) instanceof PaymentOptionsFragment);
        assertEquals("0.00", BookingTest.text(top(a).getView(), R.id.tvPriceRM));
        // With none selected, Done returns nothing: not the refused wallet, not an empty choice.
        click(top(a).getView().findViewById(R.id.tvSelectedWallet));
        click(top(a).getView().findViewById(R.id.btnAddNewCard));
        assertEquals(label("PLEASE_SELECT_PAYMENT_METHOD"), ShadowToast.getTextOfLatestToast());
        assertTrue(top(a) instanceof PaymentOptionsFragment);
        // Backing out of the options screen keeps the earlier MOLPAY choice on the form.
        a.onBackPressed();
        idle();
        assertEquals(label("LBL_MOLPAY"), text(a, R.id.tvPaymentTypeLBL));

        // After 200 is credited, the wallet is accepted: pay's Done returns to HomeFragment, and
        // the booked trip stores payment_type Wallet.
        server.creditWallet(server.consumerId("170000021"), 200);
        pay(a, R.id.tvSelectedWallet);
        assertSame(home(a), top(a));
        assertEquals(label("LBL_WALLET"), text(a, R.id.tvPaymentTypeLBL));
        click(a, R.id.btnBookNow);
        assertEquals("Wallet", trip(server.latestTripId(server.consumerId("170000021"))).get("payment_type").getAsString());
    }

    @Test
    public void savedCardsShowTheirCvvAndTheCardFormSavesBack() {
        Activity a = signIn("170000031");
        click(a, R.id.llPaymentType);
        RecyclerView cards = a.findViewById(R.id.rvCard);
        // Clicking a row's select view opens that row's CVV. Clicking another row's main layout
        // moves the CVV to that row, so only one of the 3 rows has it open.
        click(a, R.id.rvCard, 1, R.id.tvSelectedCard);
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llCVV).getVisibility());
        click(a, R.id.rvCard, 0, R.id.llCardMain);
        assertEquals(View.GONE, cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llCVV).getVisibility());
        assertEquals(View.VISIBLE, cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llCVV).getVisibility());
        // HomeFragment hands over the amount, not "HOME", so paying by card opens the wallet.
        click(a, R.id.rvCard, 0, R.id.btnPayCost);
        assertTrue(top(a) instanceof WalletFragment);

        // J30: nothing in the app opens the card form; its own code only goes back on save.
        ((BaseActivity) a).addFragment(new AddNewCardFragment(), true, true);
        // idle() runs the fragment transaction, so top(a) returns the card form.
        idle();
        Fragment form = top(a);
        assertEquals(label("LBL_CARD_NUMBER"), ((TextView) form.getView().findViewById(R.id.edtCardNumber)).getHint().toString());
        // Save is pressed without filling any field, and it still goes back to the wallet.
        click(form.getView().findViewById(R.id.btnSaveCard));
        assertTrue(top(a) instanceof WalletFragment);
    }
}
