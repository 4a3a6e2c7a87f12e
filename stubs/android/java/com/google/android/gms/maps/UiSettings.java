// Stand-in for Google Maps' UiSettings (com.google.android.gms.maps): the on-map controls and
// gestures a GoogleMap offers; the stand-in map draws none, and only the my-location button
// setting is kept.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public boolean isZoomControlsEnabled() {
        return false;
    }
}
