/*
 * Shared base for the place-screen tests. It puts HostGeocoder in place for every subclass, seeds
 * it with two known addresses before each test, and signs users in with location granted and a GPS
 * fix at HERE. The other helpers act on the fragment in the main container: they find views, type,
 * tap, lay out lists so their rows exist, poll for a Places suggestion and drag the map. place
 * reads HomeFragment's chosen place by reflection, and save and saved add and read favourites
 * directly on the server.
 */
package com.welnevan.pickupcarriders.places;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnevan.pickupcarriders.AppTest;
import com.welnevan.pickupcarriders.R;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the place screens: the device's position, the host's geocoder, the map, the server. */
@Config(shadows = HostGeocoder.class)
public abstract class PlacesTest extends AppTest {

    static final double LAT = 3.1390, LNG = 101.6869;
    static final String HERE = "8 Jalan Tun Sambanthan, 50470 Kuala Lumpur";
    static final String EAST = "Jalan Travers, 50470 Kuala Lumpur";
    static final String MASJID = "Jalan Perdana, 50480 Kuala Lumpur";

    @Before
    public void knownAddresses() {
        // KNOWN is static and outlives a test, so it is emptied first; otherwise an address that
        // one test adds would still answer in the next.
        HostGeocoder.KNOWN.clear();
        HostGeocoder.put(HERE, LAT, LNG);
        // EAST lies 0.0032 degrees east, about 0.0032 × 111195 × cos(3.139°) ≈ 355 m. That is
        // beyond the geocoder's 150 m, so a fix at LAT, LNG resolves only to HERE, and a fix at
        // EAST's position resolves only to EAST.
        HostGeocoder.put(EAST, LAT, LNG + 0.0032);
    }

    /** Signs a new user in, with location allowed and the device at HERE. */
    static FragmentActivity home(String mobile) {
        // Location is granted before signIn, so the screens that signIn opens already find it
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity a = (FragmentActivity) signIn(mobile);
        LocationManager manager = (LocationManager) a.getSystemService(Activity.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        moveTo(a, LAT, LNG);
        return a;
    }

    /** The device's GPS fix is now at the position, or there is none (null). */
    static void moveTo(Activity a, Double latitude, Double longitude) {
        // A null latitude leaves no fix and clears the last known location. When a latitude is
        // given, longitude must also be non-null, because setLongitude unboxes it.
        Location fix = null;
        if (latitude != null) {
            fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setTime(System.currentTimeMillis());
        }
        shadowOf((LocationManager) a.getSystemService(Activity.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The system's answer to the last permission request: granted, as location is allowed. */
    static void grantRequested(Activity a) {
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every asked permission
        // is answered as granted. A request must already have been made, or asked is null.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        idle();
    }

    static Fragment top(FragmentActivity a) {
        // Idling first lets pending fragment transactions commit, so the fragment found is the one
        // just shown.
        idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.framMain);
    }

    static <T extends View> T in(Fragment f, int id) {
        // findViewById can return null, and the assert turns a wrong id into a clear failure.
        T v = f.getView().findViewById(id);
        assertNotNull(v);
        return v;
    }

    static String text(Fragment f, int id) {
        return ((TextView) in(f, id)).getText().toString();
    }

    static void type(Fragment f, int id, String text) {
        ((TextView) in(f, id)).setText(text);
        idle();
    }

    static void click(Fragment f, int id) {
        click(in(f, id));
    }

    static RecyclerView.ViewHolder row(Fragment f, int listId, int position) {
        RecyclerView list = in(f, listId);
        // A list that was never measured and laid out has no view holders. Laying it out at 1080 ×
        // 1920 binds the rows that fit, and a position past them still gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    static int rows(Fragment f, int listId) {
        // This counts the adapter's items, including any that would not fit on screen.
        return ((RecyclerView) in(f, listId)).getAdapter().getItemCount();
    }

    /** Types the query and taps the first Places suggestion once the filter's worker has answered. */
    static void search(Fragment f, int fieldId, String query) throws InterruptedException {
        type(f, fieldId, query);
        // The loop makes up to 250 tries with 20 ms sleeps, about five seconds, before it fails.
        for (int i = 0; i < 250; i++) {
            idle();
            RecyclerView.ViewHolder first = row(f, R.id.places_recycler_view, 0);
            // A case-insensitive match on the query skips suggestions left over from earlier text.
            if (first != null && ((TextView) first.itemView.findViewById(R.id.tvPlacePrimary)).getText()
                    .toString().toLowerCase().contains(query.toLowerCase())) {
                click(first.itemView);
                return;
            }
            // The suggestions come from another thread, and idling the main looper alone does not
            // wait for that thread.
            Thread.sleep(20);
        }
        throw new AssertionError("no suggestion for " + query);
    }

    /** A finger drags the map sideways by dp (negative: to the left, so the camera goes east). */
    static void drag(Fragment f, int mapId, float dp) {
        View map = f.getChildFragmentManager().findFragmentById(mapId).getView();
        // dp are turned into pixels by the screen density; at density 2, -300 dp is a 600 px move
        // to the left.
        float px = dp * map.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float x = 400, y = 300;
        // The down, move and up events come 50 ms apart, and all start from the point (400, 300).
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + px, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + px, y, 0));
        idle();
    }

    /** HomeFragment's pickup ("pick") or drop-off ("drop"): address, latitude and longitude. */
    static String place(FragmentActivity a, String which) throws Exception {
        // HomeFragment is found by tag rather than as the top fragment, so this works while
        // another screen covers it.
        Fragment home = a.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        StringBuilder out = new StringBuilder();
        for (String field : new String[]{"Address", "Latitude", "Longitude"}) {
            // This reads fields such as pickAddress or dropLatitude. getDeclaredField looks only
            // at HomeFragment's own class and throws if the field is missing.
            java.lang.reflect.Field f = home.getClass().getDeclaredField(which + field);
            f.setAccessible(true);
            // String.valueOf prints a null field as "null". A bar goes only between values, which
            // gives for example "address|3.134|101.6862".
            out.append(out.length() == 0 ? "" : "|").append(String.valueOf(f.get(home)).trim());
        }
        return out.toString();
    }

    static void save(String consumerId, String type, String title, String address, double lat, double lng) throws Exception {
        // The coordinates are sent as text through string concatenation, so 3.134 is sent as
        // "3.134".
        post("consumer/favourite-place", "consumer_id", consumerId, "type", "add", "address_type", type,
                "title", title, "address", address, "latitude", "" + lat, "longitude", "" + lng, "address_id", "");
    }

    /** The consumer's saved places on the server, newest first, as "type|title|address|lat|lng". */
    static List<String> saved(String consumerId) throws Exception {
        List<String> out = new ArrayList<>();
        // The data array is read in the order the server returns it.
        for (JsonElement e : post("consumer/favourite-place", "consumer_id", consumerId, "type", "get").getAsJsonArray("data")) {
            JsonObject o = e.getAsJsonObject();
            // Latitude and longitude use the element's JSON form rather than getAsString, so a
            // number prints as 3.134, while a string value would keep its quotes.
            out.add(o.get("address_type").getAsString() + "|" + o.get("title").getAsString() + "|"
                    + o.get("address").getAsString() + "|" + o.get("latitude") + "|" + o.get("longitude"));
        }
        return out;
    }
}
