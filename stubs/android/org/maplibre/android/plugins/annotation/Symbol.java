// Stand-in for the MapLibre Android SDK (org.maplibre.gl:android-sdk) and its annotation plugin:
// its native renderer can't run under Robolectric, this app's host. Only the members the app calls are
// here, doing the plain work in memory; no native code, no network, nothing is drawn.
package org.maplibre.android.plugins.annotation;

import org.maplibre.android.geometry.LatLng;

public final class Symbol {
    private final long id;
    private final SymbolOptions options;

    Symbol(long id, SymbolOptions options) {
        this.id = id;
        this.options = options;
    }

    public long getId() {
        return id;
    }

    public LatLng getLatLng() {
        return options.getLatLng();
    }
}
