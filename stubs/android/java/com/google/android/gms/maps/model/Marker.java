// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model): a pin held by a
// GoogleMap until GoogleMap.clear().
package com.google.android.gms.maps.model;

public final class Marker {

    private LatLng position;
    private String title;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }
}
