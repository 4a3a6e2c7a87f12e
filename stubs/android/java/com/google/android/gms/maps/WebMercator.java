// Part of the Google Maps stand-in (com.google.android.gms.maps): the Web Mercator sums that turn
// screen pixels into degrees for camera moves. Not a class of the real library.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

final class WebMercator {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private WebMercator() {
    }

    /** Width of the whole world in pixels at this zoom: 256 dp at zoom 0, doubling per level. */
    static double worldPixels(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** 0 at the west edge (-180) to 1 at the east edge (180). */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** 0 at the north edge to 1 at the south edge. */
    static double y(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng toLatLng(double x, double y) {
        double yy = Math.max(0.0, Math.min(1.0, y));
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - yy) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(latitude, x * 360.0 - 180.0);
    }
}
