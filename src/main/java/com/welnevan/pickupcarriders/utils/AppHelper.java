package com.welnevan.pickupcarriders.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Location provider checks used by the login and register screens.
 */
public class AppHelper {

    /**
     * True when the GPS or the network location provider is switched on.
     */
    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The newest last known fix of any provider. Without a fix (or without the location
     * permission) it returns an empty Location at 0,0, because LoginActivity reads it unchecked.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            best = new Location(LocationManager.PASSIVE_PROVIDER);
        }
        return best;
    }
}
