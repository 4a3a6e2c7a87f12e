/*
 * Carries a single LatLng for the current position on a journey; it is null until setCurrentLatLng
 * is called, and getCurrentLatLng returns that same object.
 */
package com.welnevan.pickupcarriders.model.map_poliline.events;

import com.google.android.gms.maps.model.LatLng;

public class CurrentJourneyEvent {

    private String event = "BEGIN_JOURNEY";

    private LatLng currentLatLng;

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }
}
