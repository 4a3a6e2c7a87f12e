// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model): describes a
// marker image; here only the default pin with its hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
