/*
 * Carries a single LatLng marking where a journey ends; it is null until setEndJourneyLatLng is
 * called, and the getter returns that same object.
 */
package com.welnevan.pickupcarriders.model.map_poliline.events;

import com.google.android.gms.maps.model.LatLng;

public class EndJourneyEvent {

    public String event = "END_JOURNEY";

    private LatLng endJourneyLatLng;

    public LatLng getEndJourneyLatLng() {
        return endJourneyLatLng;
    }

    public void setEndJourneyLatLng(LatLng endJourneyLatLng) {
        this.endJourneyLatLng = endJourneyLatLng;
    }


}
