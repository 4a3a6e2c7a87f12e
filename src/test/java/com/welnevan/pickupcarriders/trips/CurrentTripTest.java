/*
 * Follows a booked trip on the trip screen as the server moves it through accepted, started,
 * completed or cancelled. Along the way it checks driver and fare details, the bottom sheet,
 * calls, panic, and the cancel and reschedule dialogs. Each test signs in with a fresh mobile and
 * books through the shared helpers. The server accepts the trip, and track opens the screen.
 * fiveSeconds gives the screen's refresh time to pick up changes made on the server, so each
 * server step is followed by it before the screen is checked.
 */
package com.welnevan.pickupcarriders.trips;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.home.HomeFragment;
import com.welnevan.pickupcarriders.view.paymentrating.InvoiceFragment;
import com.welnevan.pickupcarriders.view.triprouting.CurrentTripFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J35-J39 on CurrentTripFragment. Each test uses its own vehicle type, so a driver is free. */
public class CurrentTripTest extends TripsTest {

    @Test
    public void followsTheTripUntilTheInvoice() throws Exception {
        FragmentActivity a = home("0181000351");
        String trip = book("0181000351", "veh_car", "Cash");
        server.acceptTrip(trip);
        // The server-computed values are compared with the server's trip record rather than with
        // fixed numbers.
        track(a);
        JsonObject t = trip(trip);
        assertEquals("Lim Wei Jie", text(a, R.id.tvDriverName));
        assertEquals(field(t, "driver_rating"), text(a, R.id.tvRatingCount));
        assertEquals("Car", text(a, R.id.tvVehicleType));
        assertEquals("VBC 2286", text(a, R.id.tvVehicleNumber));
        assertEquals(trip, text(a, R.id.tvBookingID));
        assertEquals("KL Sentral", text(a, R.id.tvPickUpAddress));
        assertEquals("Putrajaya", text(a, R.id.tvDropoffAddress));
        // Distance is divided by 1000 and duration by 60 and rounded, e.g. 12500 shows as 12.5 KM
        // and 1530 as 26 minutes.
        assertEquals(t.get("distance").getAsDouble() / 1000 + " KM", text(a, R.id.tvDistance));
        assertEquals(Math.round(t.get("duration").getAsDouble() / 60) + " " + label("LBL_MINS"), text(a, R.id.tvTime));
        assertEquals(field(t, "amount_pay"), text(a, R.id.tvPriceRM));
        ImageView photo = a.findViewById(R.id.ivDriverProfile);
        // The driver photo loads off the main thread, so this polls up to 100 times at 50 ms,
        // idling the looper each time.
        for (int i = 0; i < 100 && photo.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(photo.getDrawable());

        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(a.findViewById(R.id.llTripDetailBottomSheet));
        // Each tap on the sheet toggles it: expanded with the arrow turned 180 degrees, then
        // collapsed again.
        click(a, R.id.llTripDetailBottomSheet);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        assertEquals(180f, a.findViewById(R.id.ivTopArrow).getRotation(), 0f);
        click(a, R.id.llTripDetailBottomSheet);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        server.startTrip(trip);
        fiveSeconds();
        // Once the server has started the trip and the refresh has run, the cancel and edit-pickup
        // buttons are hidden.
        assertEquals(View.GONE, a.findViewById(R.id.btnCancelRide).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnEditPickUpTime).getVisibility());
        server.completeTrip(trip);
        fiveSeconds();
        // Completing the trip replaces tracking with the invoice for the same booking.
        assertTrue(shown(a) instanceof InvoiceFragment);
        assertEquals(trip, text(a, R.id.tvBookingID));
    }

    @Test
    public void callsTheDriverOnceCallsAreAllowed() {
        FragmentActivity a = home("0181000361");
        server.acceptTrip(book("0181000361", "veh_motorcycle", "Cash"));
        track(a);
        // Clearing earlier starts ensures the next started activity comes from the call tap.
        shadowOf(a).clearNextStartedActivities();
        click(a, R.id.ivCall);
        // Without CALL_PHONE the tap only requests the permission, and no call intent follows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);

        // Once the permission is granted, the same tap dials the driver directly with ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(a, R.id.ivCall);
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0123456701", call.getDataString());
    }

    @Test
    public void panicCallsTheNumberOfTheSettings() {
        FragmentActivity a = home("0181000371");
        // The trip is booked but never accepted, so panic must work before a driver is assigned.
        book("0181000371", "veh_car", "Cash");
        track(a);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(a).clearNextStartedActivities();
        click(a, R.id.llPanic);
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The expected number is read from the server's settings rather than written into the
        // test.
        String panic = post("setting/get-setting").getAsJsonArray("data").get(0).getAsJsonObject()
                .get("panic_customer_number").getAsString();
        assertEquals("tel:" + panic, call.getDataString());
    }

    @Test
    public void cancelsTheTripOnlyWhenConfirmed() {
        FragmentActivity a = home("0181000381");
        String trip = book("0181000381", "veh_van", "Cash");
        server.acceptTrip(trip);
        CurrentTripFragment f = track(a);
        click(a, R.id.btnCancelRide);
        // Closing the confirm dialog dismisses it and leaves the trip accepted on the server.
        click(dialog(f).findViewById(R.id.ivClose));
        assertNull(dialog(f));
        assertEquals("accepted", server.tripStatus(trip));

        click(a, R.id.btnCancelRide);
        // Confirming cancels the trip on the server, shows a toast and returns to home.
        click(dialog(f).findViewById(R.id.btnYesCancel));
        assertEquals("cancelled", server.tripStatus(trip));
        assertEquals("Trip cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(a) instanceof HomeFragment);
    }

    @Test
    public void aStartedTripIsNotCancelled() {
        FragmentActivity a = home("0181000382");
        String trip = book("0181000382", "veh_van", "Cash");
        server.acceptTrip(trip);
        CurrentTripFragment f = track(a);
        // The trip starts with no refresh afterwards, so the screen still offers cancel; the
        // server refuses, its message is shown and the trip screen stays.
        server.startTrip(trip);
        click(a, R.id.btnCancelRide);
        click(dialog(f).findViewById(R.id.btnYesCancel));
        assertEquals("Trip already started, it cannot be cancelled", shownMessage(a));
        assertEquals("started", server.tripStatus(trip));
        assertTrue(shown(a) instanceof CurrentTripFragment);
    }

    @Test
    public void aTripCancelledElsewhereLeavesTheTripScreen() {
        FragmentActivity a = home("0181000383");
        String trip = book("0181000383", "veh_lorry_3t", "Cash");
        server.acceptTrip(trip);
        track(a);
        // The trip is cancelled through the API, not the screen; the next refresh notices the
        // status, shows the label and goes home.
        post("trip/cancel-consumer-trip", "consumer_id", server.consumerId("0181000383"), "trip_id", trip);
        fiveSeconds();
        assertEquals(label("MSG_TRIP_IS_ALREADY_CANCELLED"), shownMessage(a));
        assertTrue(shown(a) instanceof HomeFragment);
    }

    @Test
    public void movesThePickupTimeToTheDialogsDefault() throws Exception {
        FragmentActivity a = home("0181000391");
        // A later booking three hours ahead gives the trip a scheduled pickup to move.
        String trip = book("0181000391", "veh_lorry_1t", "Cash", "book_type", "later", "schedule_datetime", inMinutes(180));
        server.acceptTrip(trip);
        CurrentTripFragment f = track(a);
        click(a, R.id.btnEditPickUpTime);
        View d = dialog(f);
        String offered = offered(d); // 20 minutes from now, in whole minutes
        click(d.findViewById(R.id.btnConfirmSchedule));
        // No error and a success toast, and then the server's stored schedule must equal exactly
        // the time the dialog offered.
        assertNull(shownMessage(a));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Pickup time updated"));
        assertEquals(offered, field(trip(trip), "schedule_datetime"));
    }
}
