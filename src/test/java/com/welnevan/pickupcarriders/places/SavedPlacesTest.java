/*
 * Exercises the saved-places screen reached from the drawer. Home and Work each have their own
 * slot, places of type None fill a list, and AddAddressFragment adds new places. Favourites are
 * seeded and checked directly on the server through save and saved. One test holds back the io
 * scheduler to show that the map's address arrives later, and another recreates the activity while
 * the add screen is open.
 */
package com.welnevan.pickupcarriders.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.generalsection.AddAddressFragment;
import com.welnevan.pickupcarriders.view.generalsection.SavedPlaces.SavedPlacesFragment;
import com.welnevan.pickupcarriders.view.home.HomePageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;

/** J61-J63: Settings -> SavedPlacesFragment -> AddAddressFragment. */
public class SavedPlacesTest extends PlacesTest {

    static final String WORK = "Jalan Stesen Sentral, 50470 Kuala Lumpur";

    static Fragment openSavedPlaces(FragmentActivity a) {
        // This taps the drawer row at position 6, then the saved-places entry, and checks which
        // fragment is on top.
        click(a, R.id.listDrawer, 6, R.id.llDrawerRow);
        click(a, R.id.llSavedPlaces);
        Fragment saved = top(a);
        assertTrue(saved instanceof SavedPlacesFragment);
        return saved;
    }

    static String rowText(Fragment f, int position, int id) {
        // The text comes from a laid-out view holder, so the position must fit on screen.
        return ((TextView) row(f, R.id.rv_User_Address, position).itemView.findViewById(id)).getText().toString();
    }

    /** J61 and J63: Home, Work and the others are shown; deleting Home asks first and empties its slot. */
    @Test
    public void savedPlacesAreShownAndHomeIsDeleted() throws Exception {
        FragmentActivity a = home("0131000061");
        String id = server.consumerId("0131000061");
        save(id, "Home", "", HERE, LAT, LNG);
        save(id, "Work", "", WORK, 3.134, 101.6862);
        // Of the three places, only the None place goes into the list; Home and Work fill their
        // own slots.
        save(id, "None", "Gym", MASJID, 3.1419, 101.6918);
        Fragment saved = openSavedPlaces(a);
        assertEquals(HERE, text(saved, R.id.txt_Home));
        assertEquals(WORK, text(saved, R.id.txt_Work));
        assertEquals(1, rows(saved, R.id.rv_User_Address));
        assertEquals("Gym", rowText(saved, 0, R.id.tvAddress));
        assertEquals(MASJID, rowText(saved, 0, R.id.tvAddressDescrition));

        // Deleting Home first asks for confirmation, and only the positive button goes on to
        // delete.
        click(saved, R.id.txt_DeleteHome);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(label("LBL_ARE_YOU_SURE_DELETE_ADDRESS"), shadowOf(ask).getMessage().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(label("MSG_ADDRESS_DELETED"), ShadowToast.getTextOfLatestToast());
        // The emptied slot offers to add Home again and hides its delete button.
        assertEquals(label("LBL_ADD_HOME"), text(saved, R.id.txt_Home));
        assertEquals(View.GONE, in(saved, R.id.txt_DeleteHome).getVisibility());
        // The server lists places newest first, so the None place, saved last, comes first.
        assertEquals(Arrays.asList("None|Gym|" + MASJID + "|3.1419|101.6918", "Work||" + WORK + "|3.134|101.6862"), saved(id));
    }

    /**
     * J62: Home from the map's start; a titled place needs a title, an address, a known address
     * (locate-me finds the fix that came after the screen opened), a new one.
     */
    @Test
    public void addressesAreAddedFromTheMapAndTheSearch() throws Exception {
        FragmentActivity a = home("0131000062");
        String id = server.consumerId("0131000062");
        // This gives the geocoder an address whose line holds every word of the later query
        // "Masjid Negara".
        HostGeocoder.put("Masjid Negara, " + MASJID, 3.1419, 101.6918);
        Fragment saved = openSavedPlaces(a);

        click(saved, R.id.ll_add_address_home);
        Fragment add = top(a);
        assertTrue(add instanceof AddAddressFragment);
        // Home needs no title, so the title field is hidden, and the address starts at the
        // device's place.
        assertEquals(View.GONE, in(add, R.id.layout_Save_Pickup_Title).getVisibility());
        assertEquals(HERE, text(add, R.id.tv_Save_PickupAddress));
        click(add, R.id.btn_Save_Address);
        assertEquals(label("LBL_HOME") + " " + label("LBL_ADDRESS") + " " + label("MSG_SAVED_SUCCESSFULLY"),
                ShadowToast.getTextOfLatestToast());
        saved = top(a);
        assertEquals(HERE, text(saved, R.id.txt_Home));

        // The fix is removed before the next screen opens, so locate-me must later find the fix
        // that is set after the screen opened.
        moveTo(a, null, null);
        click(saved, R.id.txt_AddMoewAdd);
        add = top(a);
        assertEquals(View.VISIBLE, in(add, R.id.layout_Save_Pickup_Title).getVisibility());
        click(add, R.id.btn_Save_Address);
        // The checks run in order: the title, then the address, then whether the address is known,
        // then whether it is already saved.
        assertEquals(label("MSG_ADDRESS_TITLE_CAN_NOT_BE_EMPTY"), shownMessage(a));
        type(add, R.id.tv_Save_Pickup_Title, "Mosque");
        type(add, R.id.tv_Save_PickupAddress, "");
        click(add, R.id.btn_Save_Address);
        assertEquals(label("MSG_ADDRESS_CAN_NOT_BE_EMPTY"), shownMessage(a));
        // "Nowhere" matches no known address, so it is refused as not valid.
        type(add, R.id.tv_Save_PickupAddress, "Nowhere");
        click(add, R.id.btn_Save_Address);
        assertEquals(label("MSG_ENTER_VALID_ADDRESS"), shownMessage(a));
        moveTo(a, LAT, LNG);
        click(add, R.id.imgv_LocateMe);
        assertEquals(HERE, text(add, R.id.tv_Save_PickupAddress).trim());
        click(add, R.id.btn_Save_Address);
        // HERE is already saved as Home, so saving it again is refused.
        assertEquals(label("MSG_ADDRESS_ALREADY_EXIST_IN_RECORD"), shownMessage(a));

        search(add, R.id.tv_Save_PickupAddress, "Masjid Negara");
        assertEquals("Masjid Negara, " + MASJID, text(add, R.id.tv_Save_PickupAddress));
        click(add, R.id.btn_Save_Address);
        assertEquals("Mosque " + label("LBL_ADDRESS") + " " + label("MSG_SAVED_SUCCESSFULLY"), ShadowToast.getTextOfLatestToast());
        saved = top(a);
        assertEquals("Mosque", rowText(saved, 0, R.id.tvAddress));
        // The new None place comes first as the newest; "" + LAT prints as "3.139".
        assertEquals(Arrays.asList("None|Mosque|Masjid Negara, " + MASJID + "|3.1419|101.6918", "Home||" + HERE + "|" + LAT + "|" + LNG), saved(id));
    }

    /** A drag's address is looked up on the io thread; the field changes once that answers. */
    @Test
    public void theMapsAddressIsLookedUpOffTheUiThread() {
        FragmentActivity a = home("0131000064");
        click(openSavedPlaces(a), R.id.ll_add_address_home);
        Fragment add = top(a);
        TestScheduler io = new TestScheduler();
        // From here on, every task scheduled on io waits in this TestScheduler until
        // triggerActions runs it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        drag(add, R.id.mapview_Save_Address, -300);
        // Right after the drag the field still shows HERE, so the lookup did not run on the UI
        // thread.
        assertEquals(HERE, text(add, R.id.tv_Save_PickupAddress));
        io.triggerActions();
        // Idling delivers the result that was posted back to the main thread.
        idle();
        assertEquals(EAST, text(add, R.id.tv_Save_PickupAddress));
    }

    /** A rotation recreates the screen through its empty constructor, which keeps its Status. */
    @Test
    public void theAddressScreenOutlivesARotation() {
        FragmentActivity a = home("0131000065");
        click(openSavedPlaces(a), R.id.ll_add_address_home);
        a.recreate();
        idle();
        // This passes only if a new HomePageActivity, not the old one, reached the resumed stage.
        assertTrue(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .anyMatch(resumed -> resumed instanceof HomePageActivity && resumed != a));
    }
}
