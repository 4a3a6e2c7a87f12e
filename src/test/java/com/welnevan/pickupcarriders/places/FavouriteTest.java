/*
 * Drives HomeFragment's pickup and drop-off rows through FavouriteFragment, and each test signs in
 * its own number so server data stays apart. One test fills the pickup from the first Places
 * suggestion, one deletes a saved favourite and picks the other, and one offers a completed trip's
 * start as a recent place. Each pick returns to HomeFragment, where the chosen place is checked on
 * screen and in HomeFragment's own fields as "address|latitude|longitude".
 */
package com.welnevan.pickupcarriders.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.home.HomeFragment;
import com.welnevan.pickupcarriders.view.home.favouritescreen.FavouriteFragment;

import org.junit.Test;

import java.util.Collections;

/** J17-J20: HomeFragment's pickup and drop-off fields through FavouriteFragment. */
public class FavouriteTest extends PlacesTest {

    static final String SENTRAL = "Jalan Stesen Sentral, 50470 Kuala Lumpur";

    /** J17: a Places suggestion becomes the pickup. */
    @Test
    public void searchedPlaceBecomesThePickup() throws Exception {
        FragmentActivity a = home("0131000017");
        click(a, R.id.llPickUpLocation);
        Fragment favourite = top(a);
        assertTrue(favourite instanceof FavouriteFragment);
        assertEquals(label("LBL_YOUR_PICKUP_LOCATION"), ((EditText) in(favourite, R.id.edtLocationAddress)).getHint().toString());

        // search types the query and taps the first suggestion whose primary text holds it, and
        // that pick closes the favourite screen.
        search(favourite, R.id.edtLocationAddress, "Petronas");

        assertTrue(top(a) instanceof HomeFragment);
        assertEquals("Kuala Lumpur City Centre, 50088 Kuala Lumpur, Malaysia", text(a, R.id.tvPickUpLocation));
        assertEquals("Kuala Lumpur City Centre, 50088 Kuala Lumpur, Malaysia|3.1579|101.7116", place(a, "pick"));
    }

    /** J19 then J18: delete one favourite, pick the other as the drop-off. */
    @Test
    public void favouriteIsDeletedAndPicked() throws Exception {
        FragmentActivity a = home("0131000018");
        String id = server.consumerId("0131000018");
        save(id, "Home", "", SENTRAL, 3.134, 101.6862);
        // This place is saved second, so as the newest it is row 0, and the row shows its title
        // rather than its address.
        save(id, "None", "Gym", MASJID, 3.1419, 101.6918);
        click(a, R.id.llDropOffLocation);
        Fragment favourite = top(a);
        assertEquals(2, rows(favourite, R.id.rvFavouritePlace));
        assertEquals("Gym", ((android.widget.TextView) row(favourite, R.id.rvFavouritePlace, 0).itemView
                .findViewById(R.id.tvAddress)).getText().toString());

        click(row(favourite, R.id.rvFavouritePlace, 0).itemView.findViewById(R.id.ivDelete));
        // A delete shows no message.
        assertNull(shownMessage(a));
        assertEquals(1, rows(favourite, R.id.rvFavouritePlace));
        // Only Home remains, and its empty title gives the doubled bar in
        // "type|title|address|lat|lng".
        assertEquals(Collections.singletonList("Home||" + SENTRAL + "|3.134|101.6862"), saved(id));

        // The remaining row is now at position 0, so the same index picks Home.
        click(row(favourite, R.id.rvFavouritePlace, 0).itemView.findViewById(R.id.llMain));
        assertTrue(top(a) instanceof HomeFragment);
        assertEquals(SENTRAL, text(a, R.id.tvDropOffLocation));
        assertEquals(SENTRAL + "|3.134|101.6862", place(a, "drop"));
    }

    /** J20: a past trip's pickup is offered and picked; leaving without a choice changes nothing. */
    @Test
    public void recentPlaceIsATripPickup() throws Exception {
        FragmentActivity a = home("0131000020");
        String id = server.consumerId("0131000020");
        // A trip from SENTRAL to MASJID is created and then accepted, started and completed, which
        // makes SENTRAL a past pickup.
        post("trip/create-trip", "consumer_id", id, "vehicle_type_id", "veh_car", "payment_type", "Cash",
                "start_address", SENTRAL, "start_latitude", "3.134", "start_longitude", "101.6862",
                "finish_address", MASJID, "finish_latitude", "3.1419", "finish_longitude", "101.6918");
        String trip = server.latestTripId(id);
        server.acceptTrip(trip);
        server.startTrip(trip);
        server.completeTrip(trip);

        click(a, R.id.llPickUpLocation);
        Fragment favourite = top(a);
        // This user has no saved favourite, so the favourite list is hidden.
        assertEquals(View.GONE, in(favourite, R.id.rvFavouritePlace).getVisibility());
        a.onBackPressed();
        assertTrue(top(a) instanceof HomeFragment);
        // Backing out without a choice leaves the pickup empty.
        assertEquals("", text(a, R.id.tvPickUpLocation));

        click(a, R.id.llDropOffLocation);
        favourite = top(a);
        assertEquals(1, rows(favourite, R.id.rvRecentPlace));
        // The screen was opened for the drop-off, but the recent row holds the trip's pickup, so
        // SENTRAL becomes the drop-off.
        click(row(favourite, R.id.rvRecentPlace, 0).itemView);
        assertEquals(SENTRAL, text(a, R.id.tvDropOffLocation));
        assertEquals(SENTRAL + "|3.134|101.6862", place(a, "drop"));
    }
}
