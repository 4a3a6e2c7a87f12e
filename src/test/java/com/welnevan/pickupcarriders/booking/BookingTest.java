/*
 * Books trips from HomeFragment and checks the map, the place and vehicle lists, the fare dialog,
 * the driver search and the scheduling dialog against the stub server. The helpers near the end
 * give the path each test takes: signIn, pick twice, choose a vehicle row (or ready for all
 * three), pay, then Book now or Schedule. top, home and dialog find the fragment on top,
 * HomeFragment and its open dialog, and map and field reach the GoogleMap. The scheduling tests
 * change the default time zone or locale and restore it in finally.
 */
package com.welnevan.pickupcarriders.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.JsonObject;
import com.welnevan.pickupcarriders.AppTest;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.home.DialogVehicle;
import com.welnevan.pickupcarriders.view.home.HomeFragment;
import com.welnevan.pickupcarriders.view.home.HomePageActivity;
import com.welnevan.pickupcarriders.view.home.RideScheduleLaterFragment;
import com.welnevan.pickupcarriders.view.triprouting.CurrentTripFragment;
import com.welnevan.pickupcarriders.view.triprouting.DialogSearchDriver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Booking from the home screen (J16, J23-J25, J31-J34): places through FavouriteFragment's own
 * search, vehicles and route from the stub server, book now or later. The driver side is the
 * server's acceptTrip hook.
 */
public class BookingTest extends AppTest {

    /**
     * These are the addresses the first suggestion for "Petronas" and for "Sunway Pyramid" resolve
     * to. The form and the stored trip are compared against them.
     */
    static final String PICKUP = "Kuala Lumpur City Centre, 50088 Kuala Lumpur, Malaysia";
    static final String DROP_OFF = "3 Jalan PJS 11/15, Bandar Sunway, 47500 Subang Jaya, Selangor, Malaysia";

    @Test
    public void homeStartsAtTheDeviceLocationAndReopensAnOngoingTrip() {
        // Fine location is granted and a last known GPS fix is set before sign-in, so the map must
        // open centred on that fix within 1e-6 degrees.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(3.1390);
        here.setLongitude(101.6869);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity a = signIn("160000001");
        LatLng target = map(home(a)).getCameraPosition().target;
        assertEquals(3.1390, target.latitude, 1e-6);
        assertEquals(101.6869, target.longitude, 1e-6);

        choose(a, 0);
        pay(a, R.id.tvSelectedCash);
        click(a, R.id.btnBookNow);
        // Launching the home activity again while the booked trip is open shows
        // CurrentTripFragment for that trip id in place of the home map.
        Fragment reopened = top(launch(HomePageActivity.class, null));
        assertTrue(reopened instanceof CurrentTripFragment);
        assertEquals(server.latestTripId(server.consumerId("160000001")), reopened.getArguments().getString("trip_id"));
    }

    @Test
    public void bookingNeedsTwoDifferentPlacesAVehicleAndAPaymentType() {
        Activity a = signIn("160000011");
        // The missing parts are refused in this order: places, distinct places, vehicle, then
        // payment type. None of these refusals opens a dialog.
        click(a, R.id.btnBookNow);
        assertEquals(label("LBL_PLEASE_SELECT_PICKUP_AND_DROPOFF_LOCATION"), shownMessage((FragmentActivity) a));
        pick(a, R.id.llPickUpLocation, "Petronas");
        pick(a, R.id.llDropOffLocation, "Petronas");
        // A drop-off equal to the pickup is refused but still written into the drop-off field. The
        // vehicle list stays hidden, and Schedule opens nothing.
        assertEquals(PICKUP, text(a, R.id.tvDropOffLocation));
        assertEquals(label("LBL_PICKUP_AND_DROPOFF_LOCATIONS_ARE_NOT_SAME"), shownMessage((FragmentActivity) a));
        assertEquals(View.GONE, a.findViewById(R.id.rvVehicle).getVisibility());
        click(a, R.id.btnSchedule);
        assertNull(dialog(home(a)));

        pick(a, R.id.llDropOffLocation, "Sunway Pyramid");
        click(a, R.id.btnBookNow);
        assertEquals(label("MSG_PLEASE_SELECT_VEHICLE"), shownMessage((FragmentActivity) a));
        // Row 1 is chosen, so its icon gets the colorDim filter while row 0 keeps a transparent
        // one. Both are compared with filters that filter builds the same way.
        click(a, R.id.rvVehicle, 1, R.id.llMain);
        assertEquals(filter(a, R.color.colorDim), icon(a, 1)); // the chosen row's icon is dimmed
        assertEquals(filter(a, R.color.transparent), icon(a, 0));
        click(a, R.id.btnBookNow);
        assertEquals(label("PLEASE_SELECT_PAYMENT_METHOD"), shownMessage((FragmentActivity) a));
        assertNull(dialog(home(a)));
    }

    @Test
    public void chosenPlacesListTheVehiclesWithFaresAndDrawTheRoute() throws Exception {
        Activity a = signIn("160000021");
        pick(a, R.id.llPickUpLocation, "Petronas");
        pick(a, R.id.llDropOffLocation, "Sunway Pyramid");
        assertEquals(PICKUP, text(a, R.id.tvPickUpLocation));
        assertEquals(DROP_OFF, text(a, R.id.tvDropOffLocation));

        RecyclerView vehicles = a.findViewById(R.id.rvVehicle);
        assertEquals(View.VISIBLE, vehicles.getVisibility());
        // The server offers 5 vehicle types, and row 1 is the Car seating 1-4. Clicking its price
        // icon opens the fare dialog checked below.
        assertEquals(5, vehicles.getAdapter().getItemCount());
        click(a, R.id.rvVehicle, 1, R.id.ivVehicleRM);
        View row = vehicles.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Car", text(row, R.id.tvVehicleType));
        assertEquals("1-4 " + label("LBL_SEATER"), text(row, R.id.tvSeatCapacity));

        // J24: the info icon opens the fare breakdown of that row, and its close icon shuts it.
        DialogFragment info = dialog(home(a));
        assertTrue(info instanceof DialogVehicle);
        assertEquals("Car", text(info.getView(), R.id.tvVehicleType));
        assertEquals(text(row, R.id.tvVehicleRM), text(info.getView(), R.id.tvVehicleRM));
        assertEquals("6.00", text(info.getView(), R.id.tvBaseFare));
        assertEquals("1.00", text(info.getView(), R.id.tvPerKM));
        // The distance text is a number followed by the LBL_KM label, so removing the label leaves
        // a value Double.parseDouble accepts.
        double km = Double.parseDouble(text(info.getView(), R.id.tvDistanceKM).replace(label("LBL_KM"), ""));
        assertEquals(15.0, km, 0.1); // straight line
        click(info.getView().findViewById(R.id.ivClose));
        assertNull(dialog(home(a)));

        // J25: the route from the server's directions, one line from pickup to drop-off.
        GoogleMap map = map(home(a));
        // field reads the map's private lists: one route line, and 2 markers for the pickup and
        // the drop-off.
        List<?> lines = (List<?>) field(map, "polylines");
        assertEquals(1, lines.size());
        assertEquals(2, ((List<?>) field(map, "markers")).size());
        List<LatLng> points = ((Polyline) lines.get(0)).getPoints();
        assertTrue(points.size() > 2);
        // The route must start at latitude 3.1579 and end at longitude 101.607. The camera centres
        // between the pickup latitude 3.1579 and the drop-off latitude 3.0725, so (3.1579 +
        // 3.0725) / 2 = 3.1152 within 0.01.
        assertEquals(3.1579, points.get(0).latitude, 1e-5);
        assertEquals(101.607, points.get(points.size() - 1).longitude, 1e-5);
        assertEquals((3.1579 + 3.0725) / 2, map.getCameraPosition().target.latitude, 0.01);
    }

    @Test
    public void theScreenIsRecreatedWhileTheFaresShow() {
        signIn("160000061");
        // The signed-in activity is discarded, and a controller builds a new home activity from
        // what sign-in left behind, because recreate() is only available through the controller.
        ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup();
        choose(c.get(), 1);
        click(c.get(), R.id.rvVehicle, 1, R.id.ivVehicleRM);
        assertTrue(dialog(home(c.get())) instanceof DialogVehicle);
        c.recreate(); // the restored fare dialog takes its vehicle from its arguments
        idle();
        // The test passes if recreating with the fare dialog open does not throw and HomeFragment
        // is back in the main frame.
        assertTrue(top(c.get()) instanceof HomeFragment);
    }

    @Test
    public void bookNowWaitsForADriverAndOpensTheTripOnceOneAccepts() throws Exception {
        Activity a = ready("160000031", 1);
        pay(a, R.id.tvSelectedCash);
        click(a, R.id.btnBookNow);
        String tripId = server.latestTripId(server.consumerId("160000031"));
        JsonObject trip = trip(tripId);
        // Book now must store a requested trip with the chosen car, cash payment and the pickup
        // address.
        assertEquals("requested", trip.get("status").getAsString());
        assertEquals("Car", trip.get("vehicle_name").getAsString());
        assertEquals("Cash", trip.get("payment_type").getAsString());
        assertEquals(PICKUP, trip.get("start_address").getAsString());

        DialogFragment search = dialog(home(a));
        assertTrue(search instanceof DialogSearchDriver);
        // llCancelTrip leaves the search dialog open, and the same instance is still shown.
        click(search.getView().findViewById(R.id.llCancelTrip));
        assertSame(search, dialog(home(a)));

        server.acceptTrip(tripId);
        // After the server accepts, advancing the main looper by 5 seconds lets delayed work run.
        // After that, CurrentTripFragment for that trip id must be on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Fragment current = top(a);
        assertTrue(current instanceof CurrentTripFragment);
        assertEquals(tripId, current.getArguments().getString("trip_id"));
    }

    @Test
    public void cancellingWhileSearchingCancelsTheTrip() {
        Activity a = ready("160000041", 0);
        pay(a, R.id.tvSelectedCash);
        click(a, R.id.btnBookNow);
        String tripId = server.latestTripId(server.consumerId("160000041"));
        // The dialog's cancel button cancels the trip on the server, shows a toast, closes the
        // dialog and returns to HomeFragment. Idling 5 more seconds must then show no message.
        click(dialog(home(a)).getView().findViewById(R.id.btnCancel));
        assertEquals("cancelled", server.tripStatus(tripId));
        assertEquals("Trip cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(dialog(home(a)));
        assertTrue(top(a) instanceof HomeFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shownMessage((FragmentActivity) a));
    }

    @Test
    public void scheduleAtTheDialogsOwnTimeThenGotItReturnsHome() throws Exception {
        // Near midnight the dialog's default slot falls on tomorrow; the test runs in a zone where
        // it is about noon, so the expected date below is today's.
        TimeZone zone = TimeZone.getDefault();
        // The offset puts local time near noon: at 09:xx UTC the offset is 12 - 9 = +3, so local
        // time is 12:xx. The default slot and a time 10 minutes ahead then both fall on today.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            Activity a = ready("160000051", 0);
            pay(a, R.id.tvSelectedCash);
            while (LocalTime.now().getSecond() > 57) {
                Thread.sleep(100); // opening and confirming in the same minute
            }
            click(a, R.id.btnSchedule);
            DialogFragment schedule = dialog(home(a));
            String shown = text(schedule.getView(), R.id.tvTimeSlot);

            // A time less than 20 minutes ahead is refused and the shown time is kept.
            click(schedule.getView().findViewById(R.id.tvTimeSlot));
            // The picker is set to 10 minutes ahead and its OK callback is fired directly. Because
            // that is under the 20-minute minimum, tvTimeSlot keeps its text.
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            Calendar soon = Calendar.getInstance();
            soon.add(Calendar.MINUTE, 10);
            picker.updateTime(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE));
            picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
            idle();
            assertEquals("Select Valid Date Time", ShadowToast.getTextOfLatestToast());
            assertEquals(shown, text(schedule.getView(), R.id.tvTimeSlot));

            click(schedule.getView().findViewById(R.id.btnConfirmSchedule));
            String tripId = server.latestTripId(server.consumerId("160000051"));
            assertNotNull(tripId);
            JsonObject trip = trip(tripId);
            assertEquals("scheduled", trip.get("status").getAsString());
            // The slot is shown in 12-hour "hh:mm a" form. Reformatting it as HH:mm:00 after
            // today's date gives the stored value; for example, "01:30 PM" becomes "13:30:00".
            String expected = new SimpleDateFormat("yyyy-MM-dd ", Locale.US).format(new Date())
                    + new SimpleDateFormat("HH:mm:00", Locale.US).format(new SimpleDateFormat("hh:mm a", Locale.US).parse(shown));
            assertEquals(expected, trip.get("schedule_datetime").getAsString());

            // J34
            Fragment done = top(a);
            assertTrue(done instanceof RideScheduleLaterFragment);
            assertEquals(label("LBL_RIDE_SCHEDULED"), text(a, R.id.txt_lbl_ride_scheduled));
            // Got it replaces the scheduled screen with HomeFragment and leaves an empty back
            // stack.
            click(a, R.id.txt_got_it);
            assertTrue(top(a) instanceof HomeFragment);
            assertEquals(0, ((FragmentActivity) a).getSupportFragmentManager().getBackStackEntryCount());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void confirmRefusesATimeThatADateChangeLeftInThePast() {
        TimeZone zone = TimeZone.getDefault(); // about noon, as above
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            Activity a = ready("160000071", 0);
            pay(a, R.id.tvSelectedCash);
            click(a, R.id.btnSchedule);
            View schedule = dialog(home(a)).getView();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, 1);
            // Tomorrow at 08:00 is accepted by the pickers. Moving the date back to today keeps
            // 08:00, about four hours in the past at local noon, so Confirm must refuse it, keep
            // the dialog open and store no trip.
            pickDate(schedule, day);
            pickTime(schedule, 8, 0);
            assertEquals("08:00 AM", text(schedule, R.id.tvTimeSlot));

            pickDate(schedule, Calendar.getInstance());
            click(schedule.findViewById(R.id.btnConfirmSchedule));
            assertEquals("Select Valid Date Time", ShadowToast.getTextOfLatestToast());
            assertNotNull(dialog(home(a)));
            assertNull(server.latestTripId(server.consumerId("160000071")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void scheduleAPickedDayAndTimeWithBahasaMelayuChosen() throws Exception {
        Locale locale = Locale.getDefault();
        try {
            Activity a = ready("160000081", 0);
            pay(a, R.id.tvSelectedCash);
            Locale.setDefault(new Locale("ms")); // as choosing Bahasa Melayu on the language list does
            click(a, R.id.btnSchedule);
            View schedule = dialog(home(a)).getView();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, 1);
            pickDate(schedule, day);
            pickTime(schedule, 8, 0);
            // Even under the ms default locale, the date text matches the US English pattern. The
            // stored datetime is tomorrow's date with 08:00:00.
            assertEquals(new SimpleDateFormat("EEE, MMM d yyyy", Locale.US).format(day.getTime()), text(schedule, R.id.tvDateDay));
            assertEquals("08:00 AM", text(schedule, R.id.tvTimeSlot));

            // The pickers open again on the day and time shown.
            click(schedule.findViewById(R.id.tvDateDay));
            // Reopened, the date picker starts on the chosen day and the time picker on hour 8.
            assertEquals(day.get(Calendar.DAY_OF_MONTH), ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getDayOfMonth());
            click(schedule.findViewById(R.id.tvTimeSlot));
            assertEquals(8, shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog()).getHourOfDay());

            click(schedule.findViewById(R.id.btnConfirmSchedule));
            JsonObject trip = trip(server.latestTripId(server.consumerId("160000081")));
            assertEquals(new SimpleDateFormat("yyyy-MM-dd 08:00:00", Locale.US).format(day.getTime()),
                    trip.get("schedule_datetime").getAsString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Opens the date picker from tvDateDay, sets the given day and fires its OK callback directly;
     * idle() then runs the work the listener posted.
     */
    private static void pickDate(View schedule, Calendar day) {
        click(schedule.findViewById(R.id.tvDateDay));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        idle();
    }

    /**
     * Opens the time picker from tvTimeSlot, sets the given hour and minute in 24-hour form and
     * fires OK; idle() then runs the resulting update.
     */
    private static void pickTime(View schedule, int hour, int minute) {
        click(schedule.findViewById(R.id.tvTimeSlot));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        idle();
    }

    /**
     * Builds a SRC_ATOP filter from a colour resource, in the same form the vehicle rows use for a
     * chosen or plain icon.
     */
    private static ColorFilter filter(Context c, int colour) {
        return new PorterDuffColorFilter(ContextCompat.getColor(c, colour), PorterDuff.Mode.SRC_ATOP);
    }

    /** The filter on the icon of vehicle row `row`, once the list is laid out again. */
    private static ColorFilter icon(Activity a, int row) {
        RecyclerView list = a.findViewById(R.id.rvVehicle);
        // Measuring and laying out the list at 1080 by up to 1920 pixels binds the holders again,
        // so the row's icon reflects the latest choice.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return ((ImageView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivVehicle)).getColorFilter();
    }

    // ---- helpers shared by the booking tests --------------------------------------------------

    /** Signs in, chooses the Petronas Twin Towers to Sunway Pyramid and the vehicle in row. */
    static Activity ready(String mobile, int row) {
        return choose(signIn(mobile), row);
    }

    /**
     * Works on an activity that is already signed in, so a recreated or separately signed-in
     * activity can reuse it; row is the vehicle's position in the list.
     */
    static Activity choose(Activity a, int row) {
        pick(a, R.id.llPickUpLocation, "Petronas");
        pick(a, R.id.llDropOffLocation, "Sunway Pyramid");
        click(a, R.id.rvVehicle, row, R.id.llMain);
        return a;
    }

    /** Opens the place screen of the field, searches and takes the first suggestion. */
    static void pick(Activity a, int field, String query) {
        click(a, field);
        type(a, R.id.edtLocationAddress, query);
        RecyclerView suggestions = a.findViewById(R.id.places_recycler_view);
        // Polls up to 200 times at 10 ms, about 2 seconds, and idles the main looper each time so
        // the filtered results reach the adapter. If none arrive, the loop simply ends and the
        // click on row 0 follows.
        for (int i = 0; i < 200 && suggestions.getAdapter().getItemCount() == 0; i++) {
            try {
                Thread.sleep(10); // the suggestions are filtered on a worker thread
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        click(a, R.id.places_recycler_view, 0, R.id.llPlaceSuggestion);
    }

    /** Chooses a payment option on PaymentOptionsFragment and confirms it. */
    static void pay(Activity a, int option) {
        click(a, R.id.llPaymentType);
        // The option's view is clicked first, then btnAddNewCard, which confirms the choice on the
        // options screen.
        click(top(a).getView().findViewById(option));
        click(top(a).getView().findViewById(R.id.btnAddNewCard));
    }

    static Fragment top(Activity a) {
        // framMain holds whichever fragment is currently shown on top.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.framMain);
    }

    static HomeFragment home(Activity a) {
        // Found by its tag, HomeFragment stays reachable even while another fragment covers
        // framMain.
        return (HomeFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /** The dialog HomeFragment shows (all its dialogs use the tag ""), or null. */
    static DialogFragment dialog(Fragment host) {
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag("");
    }

    static GoogleMap map(Fragment host) {
        // getMapAsync hands the map to a callback, so a one-element array carries it out. idle()
        // lets the callback run before the array is read; without it the result may still be null.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) host.getChildFragmentManager().findFragmentById(R.id.mapHome)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    /** What the map stand-in keeps but does not draw. */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, and
        // setAccessible lets a private field be read.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
