// Stand-in for the MapLibre Android SDK (org.maplibre.gl:android-sdk) and its annotation plugin:
// its native renderer can't run under Robolectric, this app's host. Only the members the app calls are
// here, doing the plain work in memory; no native code, no network, nothing is drawn.
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Projection;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return map -> cameraPosition;
    }

    /** Centres the bounds and takes the highest zoom at which they fit the view, less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return map -> {
            Projection projection = map.getProjection();
            double west = Projection.mercatorX(bounds.getLonWest());
            double east = Projection.mercatorX(bounds.getLonEast());
            double north = Projection.mercatorY(bounds.getLatNorth());
            double south = Projection.mercatorY(bounds.getLatSouth());
            LatLng center = new LatLng(Projection.latitudeOf((north + south) / 2), Projection.longitudeOf((west + east) / 2));
            double width = (projection.getWidth() - 2.0 * padding) / projection.getDensity();
            double height = (projection.getHeight() - 2.0 * padding) / projection.getDensity();
            double zoom = map.getCameraPosition().zoom;
            if (width > 0 && height > 0) {
                double scale = Math.min(width / Math.max(east - west, 1e-12), height / Math.max(south - north, 1e-12));
                zoom = Math.max(MapLibreMap.MIN_ZOOM, Math.min(MapLibreMap.MAX_ZOOM, Math.log(scale / Projection.TILE_SIZE) / Math.log(2)));
            }
            return new CameraPosition.Builder().target(center).zoom(zoom).build();
        };
    }
}
