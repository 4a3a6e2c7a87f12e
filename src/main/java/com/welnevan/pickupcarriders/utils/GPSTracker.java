package com.welnevan.pickupcarriders.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Current position from the location providers' last known fixes, read again each time it is
 * asked: the newer of the GPS and network fixes. canGetLocation is true when either provider is
 * switched on; latitude and longitude are 0 while no provider has a fix, and callers treat 0 as
 * "no fix yet" and ask again.
 */
public class GPSTracker {

    private final LocationManager manager;

    public GPSTracker(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location getLocation() {
        Location location = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location fix = manager.isProviderEnabled(provider) ? manager.getLastKnownLocation(provider) : null;
                if (fix != null && (location == null || fix.getTime() > location.getTime())) {
                    location = fix;
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return location;
    }

    public boolean canGetLocation() {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public double getLatitude() {
        Location location = getLocation();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = getLocation();
        return location == null ? 0 : location.getLongitude();
    }
}
