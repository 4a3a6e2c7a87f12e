// Stand-in for Google Maps' BitmapDescriptorFactory (com.google.android.gms.maps.model): makes
// marker image descriptors; only the default (red) pin.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0f);
    }
}
