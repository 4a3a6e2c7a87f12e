// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps): keeps the camera, markers
// and polylines of a SupportMapFragment. Camera moves (from the app, or from a finger dragging
// the map view) fire the camera-move-started and camera-idle listeners in turn.
// Nothing is drawn: the map view is a plain grey panel.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), WebMercator.MIN_ZOOM);

    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapLoadedCallback mapLoadedCallback;

    private View mapView;
    private float lastX;
    private float lastY;
    private boolean dragging;

    GoogleMap() {
    }

    /** Set by SupportMapFragment when its view is created (null once it is destroyed). */
    void setMapView(View mapView) {
        this.mapView = mapView;
    }

    /**
     * The map type is ignored here, while the real GoogleMap switches what it draws, such as
     * normal, satellite or terrain tiles.
     */
    public void setMapType(int type) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.apply(cameraPosition, mapView), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Moves at once (no animation frames); the listeners fire as for moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.apply(cameraPosition, mapView), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    private void moveTo(CameraPosition position, int reason) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        cameraPosition = position;
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** The map is ready when handed out, so the callback runs once, posted to the main thread. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mapLoadedCallback == callback) {
                    mapLoadedCallback = null;
                    callback.onMapLoaded();
                }
            }
        });
    }

    /**
     * A finger dragging the map view pans the camera with it: the move starts with REASON_GESTURE,
     * each step moves the camera, and lifting the finger reports the camera idle.
     */
    boolean onTouch(MotionEvent event) {
        // Only one finger is followed. Other actions, such as a second finger going down, return
        // false. So there is no pinch zoom, double-tap zoom or fling, which the real map offers by
        // default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging) {
                    if (Math.hypot(dx, dy) < ViewConfiguration.get(mapView.getContext()).getScaledTouchSlop()) {
                        return true;
                    }
                    dragging = true;
                    if (cameraMoveStartedListener != null) {
                        cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                double world = WebMercator.worldPixels(cameraPosition.zoom,
                        mapView.getResources().getDisplayMetrics().density);
                LatLng target = WebMercator.toLatLng(WebMercator.x(cameraPosition.target.longitude) - dx / world,
                        WebMercator.y(cameraPosition.target.latitude) - dy / world);
                cameraPosition = new CameraPosition(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (cameraIdleListener != null) {
                        cameraIdleListener.onCameraIdle();
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mapView.performClick();
                }
                return true;
            default:
                return false;
        }
    }
}
