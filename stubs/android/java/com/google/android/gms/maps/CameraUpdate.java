// Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps): a camera move made by
// CameraUpdateFactory and applied by GoogleMap.moveCamera/animateCamera.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    /** The camera after this update, from the current camera and the map's view (may be null). */
    abstract CameraPosition apply(CameraPosition current, View mapView);
}
