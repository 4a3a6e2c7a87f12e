/*
 * Part of the stand-in for the app's REST backend (stub server): the road maths in small form. A
 * route is the straight line between two points, its length the great-circle distance and its
 * duration that length at an assumed average city speed; the line is sent as a Google encoded
 * polyline.
 */
package com.welnevan.pickupcarriders.stubserver;

final class Geo {

    /** Assumed average speed of a goods vehicle in town, km/h. */
    static final double AVERAGE_SPEED_KMH = 30.0;

    private Geo() {
    }

    /** Great-circle distance in metres (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Travel time in seconds for a distance in metres. */
    static long seconds(double metres) {
        return Math.round(metres / 1000.0 / AVERAGE_SPEED_KMH * 3600.0);
    }

    /** Points on the straight line from start to end, one about every 250 m (2 to 50 points). */
    static double[][] line(double lat1, double lng1, double lat2, double lng2) {
        int n = (int) Math.max(1, Math.min(49, metres(lat1, lng1, lat2, lng2) / 250));
        double[][] pts = new double[n + 1][];
        for (int i = 0; i <= n; i++) {
            double t = i / (double) n;
            pts[i] = new double[]{lat1 + (lat2 - lat1) * t, lng1 + (lng2 - lng1) * t};
        }
        return pts;
    }

    /** Google's encoded polyline algorithm format. */
    static String encode(double[][] pts) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0;
        long pLng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - pLat, sb);
            encodeValue(lng - pLng, sb);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    static String distanceText(double metres) {
        return metres < 1000 ? Math.round(metres) + " m" : String.format(java.util.Locale.US, "%.1f km", metres / 1000);
    }

    static String durationText(long seconds) {
        long mins = Math.max(1, Math.round(seconds / 60.0));
        return mins < 60 ? mins + (mins == 1 ? " min" : " mins") : (mins / 60) + " hour " + (mins % 60) + " mins";
    }
}
