// Stand-in for Google Maps' CameraUpdateFactory (com.google.android.gms.maps): makes camera moves
// to a position, or to fit a LatLngBounds into the map view.
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, View mapView) {
                return cameraPosition;
            }
        };
    }

    /**
     * Centres the bounds and picks the largest zoom at which they fit inside the map view less
     * padding pixels on every side (the screen size stands in while the view is not laid out).
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, View mapView) {
                DisplayMetrics metrics = mapView != null
                        ? mapView.getResources().getDisplayMetrics()
                        : Resources.getSystem().getDisplayMetrics();
                int width = mapView != null && mapView.getWidth() > 0 ? mapView.getWidth() : metrics.widthPixels;
                int height = mapView != null && mapView.getHeight() > 0 ? mapView.getHeight() : metrics.heightPixels;
                double usableWidth = Math.max(1, width - 2 * padding);
                double usableHeight = Math.max(1, height - 2 * padding);

                double west = WebMercator.x(bounds.southwest.longitude);
                double east = WebMercator.x(bounds.northeast.longitude);
                if (east < west) {
                    east += 1.0;
                }
                double north = WebMercator.y(bounds.northeast.latitude);
                double south = WebMercator.y(bounds.southwest.latitude);

                double tile = WebMercator.worldPixels(0f, metrics.density);
                double zoomX = east > west ? log2(usableWidth / tile / (east - west)) : WebMercator.MAX_ZOOM;
                double zoomY = south > north ? log2(usableHeight / tile / (south - north)) : WebMercator.MAX_ZOOM;
                float zoom = (float) Math.max(WebMercator.MIN_ZOOM, Math.min(WebMercator.MAX_ZOOM, Math.min(zoomX, zoomY)));

                LatLng target = WebMercator.toLatLng((west + east) / 2.0, (north + south) / 2.0);
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
