/*
 * Carries a single LatLng marking where a journey begins; it stays null until setBeginLatLng is
 * called, and the getter returns that same object.
 */
package com.welnevan.pickupcarriders.model.map_poliline.events;

import com.google.android.gms.maps.model.LatLng;

public class BeginJourneyEvent {

    private String event = "BEGIN_JOURNEY";

    private LatLng beginLatLng;

    public LatLng getBeginLatLng() {
        return beginLatLng;
    }

    public void setBeginLatLng(LatLng beginLatLng) {
        this.beginLatLng = beginLatLng;
    }
}
