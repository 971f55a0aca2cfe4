// Stand-in for the MapLibre Android SDK (org.maplibre.gl:android-sdk) and its annotation plugin:
// its native renderer can't run under Robolectric, this app's host. Only the members the app calls are
// here, doing the plain work in memory; no native code, no network, nothing is drawn.
package org.maplibre.android.geometry;

public final class LatLngBounds {
    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    public double getLatNorth() {
        return latitudeNorth;
    }

    public double getLatSouth() {
        return latitudeSouth;
    }

    public double getLonEast() {
        return longitudeEast;
    }

    public double getLonWest() {
        return longitudeWest;
    }

    public static final class Builder {
        private double north = -90;
        private double south = 90;
        private double east = -180;
        private double west = 180;
        private int count;

        public Builder include(LatLng latLng) {
            north = Math.max(north, latLng.getLatitude());
            south = Math.min(south, latLng.getLatitude());
            east = Math.max(east, latLng.getLongitude());
            west = Math.min(west, latLng.getLongitude());
            count++;
            return this;
        }

        public LatLngBounds build() {
            // Fewer than two points give IllegalStateException here; MapLibre throws its own
            // InvalidLatLngBoundsException instead.
            if (count < 2) {
                throw new IllegalStateException("Cannot create a LatLngBounds from less than 2 points");
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
