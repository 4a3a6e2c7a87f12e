/*
 * Covers the pick-on-map screen, which each test opens for the drop-off before answering its
 * location request. The address field follows the map's centre through the geocoder, and locate-me
 * moves to the current GPS fix. Apply hands the place to HomeFragment's drop-off and returns to
 * FavouriteFragment. The heart adds or removes the shown address as a favourite on the server.
 */
package com.welnevan.pickupcarriders.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.home.favouritescreen.FavouriteFragment;
import com.welnevan.pickupcarriders.view.home.favouritescreen.SetLocationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** J21-J22: SetLocationFragment, opened from FavouriteFragment's "tap to select from the map". */
public class SetLocationTest extends PlacesTest {

    static Fragment openMap(FragmentActivity a) {
        click(a, R.id.llDropOffLocation);
        click(a, R.id.llTapMap);
        Fragment map = top(a);
        assertTrue(map instanceof SetLocationFragment);
        // The screen asks for location when it opens, and a granted answer lets it find the
        // device.
        grantRequested(a);
        return map;
    }

    /** J21: the map starts at the device, a drag moves the address, locate-me follows the device, Apply reports. */
    @Test
    public void mapDragAndLocateMeGiveTheAddress() throws Exception {
        FragmentActivity a = home("0131000021");
        Fragment map = openMap(a);
        // The text is compared after trimming, so any surrounding spaces are ignored.
        assertEquals(HERE, text(map, R.id.edtLocationAddress).trim());

        // Dragging left moves the camera east, to where the geocoder knows EAST.
        drag(map, R.id.map_frag, -300);
        assertEquals(EAST, text(map, R.id.edtLocationAddress));

        click(map, R.id.ivCurrentLocation);
        // This lets main-looper tasks due within the next 500 ms run before the field is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(HERE, text(map, R.id.edtLocationAddress).trim());

        // The fix now sits at EAST's position, so locate-me must read the new fix.
        moveTo(a, LAT, LNG + 0.0032);
        click(map, R.id.ivCurrentLocation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(EAST, text(map, R.id.edtLocationAddress).trim());

        click(map, R.id.btnApply);
        assertTrue(top(a) instanceof FavouriteFragment);
        // The drop-off carries the fix's own coordinates.
        assertEquals(EAST + "|" + LAT + "|" + (LNG + 0.0032), place(a, "drop"));
    }

    /** J21 Apply: no address, then an address with no position, then a Places search that passes. */
    @Test
    public void applyNeedsAnAddressAndAPosition() throws Exception {
        FragmentActivity a = home("0131000121");
        Fragment map = openMap(a);
        // Dragging right moves the camera west, where no known address lies within 150 m, so the
        // field is empty.
        drag(map, R.id.map_frag, 300);
        assertEquals("", text(map, R.id.edtLocationAddress));
        click(map, R.id.btnApply);
        assertEquals(label("LBL_PLEASE_ENTER_ADDRESS"), ShadowToast.getTextOfLatestToast());

        // Typed text has no position, so Apply is refused and the screen stays.
        type(map, R.id.edtLocationAddress, "Somewhere");
        click(map, R.id.btnApply);
        assertEquals(label("LBL_PLEASE_SELECT_ADDRESS_PROPERLY"), shownMessage(a));
        assertTrue(top(a) instanceof SetLocationFragment);

        // A picked suggestion comes with a position, so Apply then goes through.
        search(map, R.id.edtLocationAddress, "Menara");
        click(map, R.id.btnApply);
        assertTrue(top(a) instanceof FavouriteFragment);
        assertEquals("2 Jalan Punchak, 50250 Kuala Lumpur, Malaysia|3.1528|101.7038", place(a, "drop"));
    }

    /** The map loads with GPS off; once it is on, the granted permission shows the device's place, and Apply takes it. */
    @Test
    public void locationOnAfterTheMapLoadedIsApplied() throws Exception {
        FragmentActivity a = home("0131000023");
        LocationManager gps = (LocationManager) a.getSystemService(FragmentActivity.LOCATION_SERVICE);
        // GPS is off while the screen opens and is turned on before the permission answer, so the
        // place can only be found after that answer.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(a, R.id.llDropOffLocation);
        click(a, R.id.llTapMap);
        Fragment map = top(a);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        grantRequested(a);
        assertEquals(HERE, text(map, R.id.edtLocationAddress).trim());
        click(map, R.id.btnApply);
        assertEquals(HERE + "|" + LAT + "|" + LNG, place(a, "drop"));
    }

    /** J22: the heart saves the shown address as a favourite and a second tap removes it. */
    @Test
    public void likeSavesAndUnlikeRemovesTheAddress() throws Exception {
        FragmentActivity a = home("0131000022");
        String id = server.consumerId("0131000022");
        Fragment map = openMap(a);

        // The first tap saves the shown place as Home with an empty title.
        click(map, R.id.ivAddressLike);
        assertEquals(Collections.singletonList("Home||" + HERE + "|" + LAT + "|" + LNG), saved(id));
        assertEquals(R.drawable.ic_like_fill, shadowOf(((ImageView) in(map, R.id.ivAddressLike)).getDrawable()).getCreatedFromResId());

        // A second tap removes the place without showing a message, which leaves the server list
        // empty.
        click(map, R.id.ivAddressLike);
        assertNull(shownMessage(a));
        assertEquals(Collections.emptyList(), saved(id));
    }
}
