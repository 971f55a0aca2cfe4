// Stand-in for the MapLibre Android SDK (org.maplibre.gl:android-sdk) and its annotation plugin:
// its native renderer can't run under Robolectric, this app's host. Only the members the app calls are
// here, doing the plain work in memory; no native code, no network, nothing is drawn.
package org.maplibre.android.plugins.annotation;

import org.maplibre.android.geometry.LatLng;

public final class SymbolOptions {
    private LatLng latLng;
    private String iconImage;
    private Float iconSize;
    private String iconAnchor;
    private String textField;
    private Float textSize;
    private Float[] textOffset;
    private String textColor;
    private String textHaloColor;
    private Float textHaloWidth;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    /**
     * Gives back the very LatLng passed to withLatLng, or null before any; MapLibre's
     * SymbolOptions instead keeps a Point geometry and builds a new LatLng from it on each call.
     */
    public LatLng getLatLng() {
        return latLng;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public SymbolOptions withIconAnchor(String iconAnchor) {
        this.iconAnchor = iconAnchor;
        return this;
    }

    public SymbolOptions withTextField(String textField) {
        this.textField = textField;
        return this;
    }

    public SymbolOptions withTextSize(Float textSize) {
        this.textSize = textSize;
        return this;
    }

    public SymbolOptions withTextOffset(Float[] textOffset) {
        this.textOffset = textOffset;
        return this;
    }

    public SymbolOptions withTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public SymbolOptions withTextHaloColor(String textHaloColor) {
        this.textHaloColor = textHaloColor;
        return this;
    }

    public SymbolOptions withTextHaloWidth(Float textHaloWidth) {
        this.textHaloWidth = textHaloWidth;
        return this;
    }
}
