/*
 * Checks the trip history for a chosen day and the invoice, whether shown when a trip ends or
 * opened from history. It also covers Molpay payment through the external payment screen and the
 * driver-rating dialog. tripToTheEnd books a trip, has the server accept it and opens tracking.
 * end then starts and completes the trip on the server and waits for the screen to switch to the
 * invoice, so the two must run in that order. Fare amounts are compared with the server's trip
 * record.
 */
package com.welnevan.pickupcarriders.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.home.HomeFragment;
import com.welnevan.pickupcarriders.view.paymentrating.InvoiceFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** J42-J47: history of a day, the invoice, paying by MOLPay and rating the driver. */
public class InvoiceTest extends TripsTest {

    /** Books, lets the driver stand-in take the trip to its end on the trip screen; returns the trip_id. */
    private static String tripToTheEnd(FragmentActivity a, String mobile, String vehicle, String payment, String... extra) {
        // The extra key/value pairs go straight into the booking, e.g. a coupon code.
        String trip = book(mobile, vehicle, payment, extra);
        server.acceptTrip(trip);
        track(a);
        return trip;
    }

    private static InvoiceFragment end(FragmentActivity a, String trip) {
        // Start and complete both happen before a single refresh, so the screen goes straight to
        // the invoice; the cast fails if anything else is shown.
        server.startTrip(trip);
        server.completeTrip(trip);
        fiveSeconds();
        return (InvoiceFragment) shown(a);
    }

    @Test
    public void historyShowsTheTripsOfTheChosenDayAndOpensTheirInvoice() {
        String mobile = "0181000421";
        FragmentActivity a = home(mobile);
        String today = book(mobile, "veh_car", "Cash");
        // The second booking is dated in the past, so today's history lists only the first.
        String past = book(mobile, "veh_van", "Cash", "trip_datetime", "2025-10-05 09:30:00",
                "finish_address", "Pavilion", "finish_latitude", "3.1490", "finish_longitude", "101.7130");
        drawer(a, 2);
        // History opens on today's date, shown as MMM dd,yyyy in English.
        assertEquals(new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(new Date()), text(a, R.id.txt_date));
        assertEquals(1, rows(a, R.id.rvHistory));
        assertEquals(today, text(row(a, R.id.rvHistory, 0), R.id.tvBooking));

        // A day with no trips replaces the list with the empty-history label.
        pickDay(a, 2025, 10, 6);
        assertTrue(visible(a, R.id.tvNoTripHistory));
        assertEquals(label("LBL_NO_ANY_TRIPS_YET"), text(a, R.id.tvNoTripHistory));
        assertFalse(visible(a, R.id.rvHistory));

        pickDay(a, 2025, 10, 5);
        // The fragment keeps the chosen day as yyyy-MM-dd while the header shows it as MMM
        // dd,yyyy.
        assertEquals("2025-10-05", ReflectionHelpers.getField(shown(a), "date_selected"));
        assertEquals("Oct 05,2025", text(a, R.id.txt_date));
        assertEquals(1, rows(a, R.id.rvHistory));
        View row = row(a, R.id.rvHistory, 0);
        JsonObject t = trip(past);
        assertEquals(past, text(row, R.id.tvBooking));
        assertEquals(field(t, "display_date"), text(row, R.id.tvDateTime));
        assertEquals(field(t, "total_price"), text(row, R.id.tvVehicleRM));

        // The info icon of a history row opens that trip's invoice, and Done is hidden when it is
        // reached this way.
        click(a, R.id.rvHistory, 0, R.id.ivInfo);
        assertTrue(shown(a) instanceof InvoiceFragment);
        assertEquals(past, text(a, R.id.tvBookingID));
        assertEquals(View.GONE, a.findViewById(R.id.btnDone).getVisibility());
        // A short trip costs the minimum fare: that line replaces base, per-km and per-minute fares.
        assertTrue(t.get("is_minimum").getAsBoolean());
        assertTrue(visible(a, R.id.ll_Minfare));
        assertEquals(field(t, "minimum_fare"), text(a, R.id.tvMinFare));
        assertFalse(visible(a, R.id.ll_basefare));
    }

    @Test
    public void aHistoryThatCannotLoadSaysSo() {
        FragmentActivity a = home("0181000422");
        // When the server cannot be reached while history loads, the internet-connection label is
        // shown.
        unreachable(() -> drawer(a, 2));
        assertEquals(label("MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION"), shownMessage(a));
    }

    @Test
    public void invoiceShowsTheFareLinesAndDoneAsksForARating() {
        String mobile = "0181000441";
        FragmentActivity a = home(mobile);
        String trip = tripToTheEnd(a, mobile, "veh_van", "Cash", "coupon_code", "WELCOME5");
        // Toll and parking charges are added before the trip ends, so the invoice shows them as
        // signed two-decimal lines, e.g. 3.5 as +3.50.
        server.addCharge(trip, "Toll Tax Charge", 3.5);
        server.addCharge(trip, "Parking Charge", 2);
        InvoiceFragment f = end(a, trip);
        JsonObject t = trip(trip);
        assertEquals(trip, text(a, R.id.tvBookingID));
        assertEquals(field(t, "driver_name"), text(a, R.id.tvSummaryDetailsLBL));
        assertEquals("Van", text(a, R.id.tvVehivleCategory));
        assertEquals(t.get("distance").getAsDouble() / 1000 + " KM", text(a, R.id.tvTotalDistance));
        assertEquals(field(t, "time_string"), text(a, R.id.tvDate));
        assertEquals(field(t, "total_price"), text(a, R.id.tvTotalFare));
        assertFalse(t.get("is_minimum").getAsBoolean());
        assertEquals(field(t, "base_fare"), text(a, R.id.tvBaseFare));
        assertEquals(field(t, "per_km_fare"), text(a, R.id.tvParKMFare));
        assertEquals(field(t, "per_min_fare"), text(a, R.id.tvPerMinFare));
        assertEquals("WELCOME5", text(a, R.id.tvpromename));
        // The WELCOME5 coupon shows as a discount of 5.00 with a leading minus.
        assertEquals("- 5.00", text(a, R.id.tvDiscountFare));
        assertEquals("+3.50", text(a, R.id.tvtalltaxFare));
        assertEquals("+2.00", text(a, R.id.tvparkingFare));
        assertEquals(field(t, "amount_pay"), text(a, R.id.tvPriceRM));
        assertEquals("Cash", text(a, R.id.tvPaymemttype));

        // For a cash trip, Done opens the rating dialog directly.
        click(a, R.id.btnDone);
        assertEquals(field(t, "driver_name"), text(dialog(f), R.id.tvDriverName));
    }

    @Test
    public void molpayUnpaidShowsWhyAndPaidRecordsThePayment() throws Exception {
        String mobile = "0181000451";
        FragmentActivity a = home(mobile);
        String trip = tripToTheEnd(a, mobile, "veh_car", "Molpay", "coupon_code", "WELCOME5");
        InvoiceFragment f = end(a, trip);
        // For a Molpay trip the button reads Pay and opens the payment screen.
        assertEquals("Pay", text(a, R.id.btnDone));
        click(a, R.id.btnDone);
        Intent request = molpayRequest(a);
        // The amount sent to the payment screen is amount_pay parsed and printed as a double, e.g.
        // 12.50 becomes 12.5.
        assertEquals(String.valueOf(Double.parseDouble(field(trip(trip), "amount_pay"))),
                ((Map<?, ?>) request.getSerializableExtra("paymentDetails")).get("mp_amount"));
        // The text that molpay returns for the unpaid attempt is the message the app displays.
        assertEquals(molpay(a, request), shownMessage(a));
        backFromMolpay(a);
        // An unpaid attempt leaves the trip pending and the invoice payable, with the coupon kept.
        assertEquals("pending", field(trip(trip), "payment_status"));
        assertEquals("Pay", text(a, R.id.btnDone));
        assertEquals("WELCOME5", text(a, R.id.tvpromename));

        click(a, R.id.btnDone);
        // A paid result records its transaction id on the server, shows a toast and opens the
        // payment-done dialog.
        paid(a, molpayRequest(a), "TXN-451");
        assertEquals("paid", field(trip(trip), "payment_status"));
        assertEquals("TXN-451", field(trip(trip), "transaction_id"));
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        View done = dialog(f);
        assertEquals(label("LBL_PAYMENT_DONE"), text(done, R.id.tvPaymentDoneLBL));

        // OK moves on to rating, and submitting the rating returns home.
        click(done.findViewById(R.id.btnOk));
        View rating = dialog(f);
        assertEquals(field(trip(trip), "driver_name"), text(rating, R.id.tvDriverName));
        click(rating.findViewById(R.id.btnSubmit));
        assertTrue(shown(a) instanceof HomeFragment);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only messages stay: the payment and rating dialogs went with the invoice.
            assertTrue(!d.isShowing() || d.findViewById(R.id.tvMsg) != null);
        }
    }

    @Test
    public void aPaymentTheServerRefusesShowsItsReason() {
        String mobile = "0181000452";
        FragmentActivity a = home(mobile);
        String trip = tripToTheEnd(a, mobile, "veh_lorry_1t", "Molpay");
        InvoiceFragment f = end(a, trip);
        click(a, R.id.btnDone);
        Intent request = molpayRequest(a);
        // The trip is paid through the API first, so the app's later success result is refused.
        // The earlier transaction id stays, and no payment-done dialog opens.
        post("trip/make-payment", "trip_id", trip, "transaction_id", "TXN-ELSEWHERE", "status", "success");
        paid(a, request, "TXN-452");
        assertEquals("Trip already paid", shownMessage(a));
        assertEquals("TXN-ELSEWHERE", field(trip(trip), "transaction_id"));
        assertNull(dialog(f));
    }

    @Test
    public void ratingTheDriverSendsStarsAndFeedbackAndGoesHome() {
        String mobile = "0181000471";
        FragmentActivity a = home(mobile);
        // The wallet is credited first, so there is balance for the Wallet trip.
        server.creditWallet(server.consumerId(mobile), 200);
        String trip = tripToTheEnd(a, mobile, "veh_motorcycle", "Wallet");
        InvoiceFragment f = end(a, trip);
        click(a, R.id.btnDone);
        View rating = dialog(f);
        ((SimpleRatingBar) rating.findViewById(R.id.ratingbarDriver)).setRating(4);
        ((EditText) rating.findViewById(R.id.edtYourFeedback)).setText("Careful with the boxes");
        // On submit, the four stars and the feedback are sent; the server's trip then holds a
        // rating of 4.0 and the text.
        click(rating.findViewById(R.id.btnSubmit));
        assertTrue(shown(a) instanceof HomeFragment);
        assertEquals(label("LBL_SUCCESSFULLY_GIVEN_RATING"), shownMessage(a));
        JsonObject t = trip(trip);
        assertEquals(4.0, t.get("rating").getAsDouble(), 0);
        assertEquals("Careful with the boxes", field(t, "feedback"));
    }
}
