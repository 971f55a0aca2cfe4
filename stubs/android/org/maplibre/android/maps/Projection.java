// Stand-in for the MapLibre Android SDK (org.maplibre.gl:android-sdk) and its annotation plugin:
// its native renderer can't run under Robolectric, this app's host. Only the members the app calls are
// here, doing the plain work in memory; no native code, no network, nothing is drawn.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;

/**
 * Web Mercator between the map's view and the world, around the camera target at the view's
 * centre; a tile is 512 density-independent pixels wide at zoom 0, as in MapLibre.
 */
public final class Projection {
    public static final double TILE_SIZE = 512;
    private static final double MAX_LATITUDE = 85.051128779806604;

    private final MapLibreMap map;
    private final MapView mapView;

    Projection(MapLibreMap map, MapView mapView) {
        this.map = map;
        this.mapView = mapView;
    }

    public int getWidth() {
        return mapView.getWidth();
    }

    public int getHeight() {
        return mapView.getHeight();
    }

    public float getDensity() {
        return mapView.getResources().getDisplayMetrics().density;
    }

    /**
     * Ignores bearing and tilt, which MapLibre's projection takes into account.
     */
    public PointF toScreenLocation(LatLng latLng) {
        LatLng target = map.getCameraPosition().target;
        double world = worldSize();
        double x = getWidth() / 2.0 + (mercatorX(latLng.getLongitude()) - mercatorX(target.getLongitude())) * world;
        double y = getHeight() / 2.0 + (mercatorY(latLng.getLatitude()) - mercatorY(target.getLatitude())) * world;
        return new PointF((float) x, (float) y);
    }

    public LatLng fromScreenLocation(PointF point) {
        LatLng target = map.getCameraPosition().target;
        double world = worldSize();
        double x = mercatorX(target.getLongitude()) + (point.x - getWidth() / 2.0) / world;
        double y = mercatorY(target.getLatitude()) + (point.y - getHeight() / 2.0) / world;
        return new LatLng(latitudeOf(y), longitudeOf(x));
    }

    private double worldSize() {
        return TILE_SIZE * Math.pow(2, map.getCameraPosition().zoom) * getDensity();
    }

    public static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    public static double mercatorY(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / Math.PI) / 2;
    }

    public static double longitudeOf(double x) {
        return x * 360 - 180;
    }

    public static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
