/*
 * Drives the scheduled-trips and bookings screens with the helpers of TripsTest. Trips are created
 * straight on the stub server with book() and moved along with server calls such as acceptTrip().
 * The screen is then reopened so that it loads them again. Each test compares the rows and dialogs
 * it sees with the trip records read back through trip() and tripStatus().
 */
package com.welnevan.pickupcarriders.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.BaseActivity;
import com.welnevan.pickupcarriders.view.triprouting.CurrentTripFragment;
import com.welnevan.pickupcarriders.view.trips.BookingFragment;
import com.welnevan.pickupcarriders.view.trips.Schedule.ScheduledFragment;

import org.junit.Test;

/** J40 ScheduledFragment from the drawer; J41 BookingFragment with its OnGoing and History tabs. */
public class ScheduledTest extends TripsTest {

    @Test
    public void listsPreBookedTripsAndCancelsOrMovesEach() throws Exception {
        // Each test signs up its own mobile number, and every trip it books is made for that
        // number's consumer_id.
        String mobile = "0181000401";
        FragmentActivity a = home(mobile);
        // Drawer entry 3 opens ScheduledFragment; it is cast to that class at the second opening
        // below.
        drawer(a, 3);
        assertEquals(label("NO_ANY_SCHEDULED_TRIPS_YET"), text(a, R.id.tvNoScheduledTrip));
        assertTrue(visible(a, R.id.tvNoScheduledTrip));
        assertFalse(visible(a, R.id.rvScheduled));

        // Two trips get a schedule_datetime 120 and 300 minutes ahead, and the third is booked
        // with none, yet only two rows are expected, so the immediate booking stays off this list;
        // the earlier trip must come first.
        String soon = book(mobile, "veh_car", "Cash", "schedule_datetime", inMinutes(120));
        String later = book(mobile, "veh_van", "Cash", "schedule_datetime", inMinutes(300));
        book(mobile, "veh_van", "Cash");
        // The list loaded at the first opening was empty, so the screen is opened again to fetch
        // the three new trips.
        drawer(a, 3);
        ScheduledFragment f = (ScheduledFragment) shown(a);
        assertEquals(2, rows(a, R.id.rvScheduled));
        View row = row(a, R.id.rvScheduled, 0);
        JsonObject t = trip(soon);
        assertEquals(soon, text(row, R.id.tvBooking));
        // The date and price shown must equal the server's display_date and total_price strings
        // exactly, with no reformatting by the row.
        assertEquals(field(t, "display_date"), text(row, R.id.tvDateTime));
        assertEquals(field(t, "total_price"), text(row, R.id.tvVehicleRM));
        assertEquals("scheduled", text(row, R.id.tvConfirm));
        assertEquals(later, text(row(a, R.id.rvScheduled, 1), R.id.tvBooking));

        // The cancel button opens a confirmation on the fragment's child manager; dialog(f) idles
        // first so that it is attached before it is looked up.
        click(a, R.id.rvScheduled, 0, R.id.btnCancelRide);
        click(dialog(f).findViewById(R.id.btnYesCancel));
        // Confirming must cancel the trip on the server and drop its row, so the later trip moves
        // up to position 0.
        assertEquals("cancelled", server.tripStatus(soon));
        assertEquals(1, rows(a, R.id.rvScheduled));
        assertEquals(later, text(row(a, R.id.rvScheduled, 0), R.id.tvBooking));

        // offered() parses the dialog's day and slot, e.g. a slot of "03:30 PM", into the server's
        // format with seconds at zero ("15:30:00").
        click(a, R.id.rvScheduled, 0, R.id.btnEditPickUPTime);
        View schedule = dialog(f);
        String offered = offered(schedule);
        click(schedule.findViewById(R.id.btnConfirmSchedule));
        // Confirming must send the shown time as the new schedule_datetime, and the row then shows
        // the server's updated display_date.
        assertEquals(offered, field(trip(later), "schedule_datetime"));
        assertEquals(field(trip(later), "display_date"), text(row(a, R.id.rvScheduled, 0), R.id.tvDateTime));
    }

    @Test
    public void bookingsShowOngoingAndHistoryAndTrackTheGoingTrip() {
        String mobile = "0181000411";
        FragmentActivity a = home(mobile);
        ((BaseActivity) a).setFragment(new BookingFragment(), false, true);
        shown(a);
        TabLayout tabs = a.findViewById(R.id.tabBookings);
        assertEquals("On Going", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        assertEquals(6, rows(a, R.id.rvOnGoing));
        // The tab change reaches the ViewPager only after idle(), so the page is checked after it.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.pagerBookings)).getCurrentItem());
        assertTrue(visible(a, R.id.tvNoTripHistory));

        // Without a going trip the tracking screen has nothing to show.
        tabs.getTabAt(0).select();
        click(a, R.id.rvOnGoing, 0, R.id.btnTrackNow);
        assertTrue(shown(a) instanceof CurrentTripFragment);
        assertEquals(label("LBL_NO_DATA_FOUND"), shownMessage(a));

        // Back must pop the tracking screen and show BookingFragment again.
        a.onBackPressed();
        assertTrue(shown(a) instanceof BookingFragment);
        String trip = book(mobile, "veh_motorcycle", "Cash");
        server.acceptTrip(trip);
        // This time the row's whole item, not its Track Now button, is tapped, and the trip screen
        // must load the trip just accepted.
        click(a, R.id.rvOnGoing, 3, R.id.llMainTrip);
        assertTrue(shown(a) instanceof CurrentTripFragment);
        assertEquals(trip, text(a, R.id.tvBookingID));
    }
}
