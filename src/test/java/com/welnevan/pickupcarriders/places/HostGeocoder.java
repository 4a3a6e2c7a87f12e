package com.welnevan.pickupcarriders.places;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host's Geocoder for the tests. Robolectric's own ShadowGeocoder keeps its answers per
 * Geocoder object, and the app makes a new Geocoder for every lookup, so the tests put their
 * addresses here instead: a position gives the nearest known address within 150 m, a text gives
 * the known addresses whose line holds every word of it.
 */
@Implements(Geocoder.class)
public class HostGeocoder {

    static final List<Address> KNOWN = new ArrayList<>();

    static void put(String line, double latitude, double longitude) {
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, line);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        KNOWN.add(a);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> out = new ArrayList<>();
        double best = 150;
        for (Address a : KNOWN) {
            double dy = (a.getLatitude() - latitude) * 111_195;
            double dx = (a.getLongitude() - longitude) * 111_195 * Math.cos(Math.toRadians(latitude));
            double metres = Math.hypot(dx, dy);
            if (metres <= best) {
                best = metres;
                out.clear();
                out.add(a);
            }
        }
        return out;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> out = new ArrayList<>();
        String[] words = name.trim().toLowerCase(Locale.US).split("[\\s,]+");
        for (Address a : KNOWN) {
            String line = a.getAddressLine(0).toLowerCase(Locale.US);
            boolean all = !name.trim().isEmpty();
            for (String w : words) {
                all &= line.contains(w);
            }
            if (all && out.size() < maxResults) {
                out.add(a);
            }
        }
        return out;
    }
}
