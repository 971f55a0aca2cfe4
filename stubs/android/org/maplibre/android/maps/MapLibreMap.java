// Stand-in for the MapLibre Android SDK (org.maplibre.gl:android-sdk) and its annotation plugin:
// its native renderer can't run under Robolectric, this app's host. Only the members the app calls are
// here, doing the plain work in memory; no native code, no network, nothing is drawn.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class MapLibreMap {
    public static final double MIN_ZOOM = 0;
    public static final double MAX_ZOOM = 25.5;

    private final MapView mapView;
    private final Projection projection;
    private final List<OnMapClickListener> onMapClickListeners = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.DEFAULT;
    private Style style;

    MapLibreMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return projection;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.getCameraPosition(this);
        // An update without a target keeps the current one, as in MapLibre.
        LatLng target = next.target != null ? next.target : cameraPosition.target;
        double zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        cameraPosition = new CameraPosition.Builder().target(target).zoom(zoom).build();
    }

    /** Nothing is drawn, so the camera lands on its end position at once. */
    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    /** The style loads on a later turn of the main loop, as the real one does after its download. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style loading = new Style(builder);
        style = loading;
        mapView.postOnMap(() -> {
            if (style == loading && callback != null) {
                callback.onStyleLoaded(loading);
            }
        });
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    /** A tap on the view at (x, y): listeners get its position in order until one consumes it. */
    void onTap(float x, float y) {
        LatLng point = projection.fromScreenLocation(new PointF(x, y));
        for (OnMapClickListener listener : new ArrayList<>(onMapClickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    void onDestroy() {
        onMapClickListeners.clear();
        style = null;
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }
}
