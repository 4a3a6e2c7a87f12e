// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model): a pin held by a
// GoogleMap until remove() or GoogleMap.clear().
package com.google.android.gms.maps.model;

public final class Marker {

    private final Runnable onRemove;
    private LatLng position;
    private String title;

    /** Made by GoogleMap.addMarker; onRemove takes the marker off that map. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void remove() {
        onRemove.run();
    }
}
