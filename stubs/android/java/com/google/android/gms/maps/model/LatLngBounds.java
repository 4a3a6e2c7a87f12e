// Stand-in for Google Maps' LatLngBounds (com.google.android.gms.maps.model): a rectangle given
// by its south-west and north-east corners, and a Builder that grows one around points.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * No check is made here, while the real constructor throws IllegalArgumentException when the
     * south-west latitude is above the north-east one.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!contains(lng)) {
                // Grow towards whichever side needs the smaller step (the box may cross 180).
                if (eastwardDistance(east, lng) < eastwardDistance(lng, west)) {
                    east = lng;
                } else {
                    west = lng;
                }
            }
            return this;
        }

        private boolean contains(double lng) {
            return west <= east ? (west <= lng && lng <= east) : (west <= lng || lng <= east);
        }

        private static double eastwardDistance(double from, double to) {
            return ((to - from) % 360.0 + 360.0) % 360.0;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
