// Stand-in for the MapLibre Android SDK (org.maplibre.gl:android-sdk) and its annotation plugin:
// its native renderer can't run under Robolectric, this app's host. Only the members the app calls are
// here, doing the plain work in memory; no native code, no network, nothing is drawn.
package org.maplibre.android.plugins.annotation;

import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Projection;
import org.maplibre.android.maps.Style;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its symbols in memory. A map tap within the hit radius of a symbol (the nearest one wins)
 * goes to the click listeners; the tap is consumed when one of them returns true.
 */
public final class SymbolManager {
    private static final float HIT_RADIUS_DP = 24f;

    private final MapLibreMap mapLibreMap;
    private final Map<Long, Symbol> symbols = new LinkedHashMap<>();
    private final List<OnSymbolClickListener> clickListeners = new ArrayList<>();
    private long nextId;
    private Boolean iconAllowOverlap;
    private Boolean iconIgnorePlacement;
    private Boolean textAllowOverlap;

    /**
     * mapView and style are unused here, while the plugin adds its own source and layer to the
     * given style.
     */
    public SymbolManager(MapView mapView, MapLibreMap mapLibreMap, Style style) {
        this.mapLibreMap = mapLibreMap;
        mapLibreMap.addOnMapClickListener(this::onMapClick);
    }

    public Symbol create(SymbolOptions options) {
        Symbol symbol = new Symbol(nextId++, options);
        symbols.put(symbol.getId(), symbol);
        return symbol;
    }

    public void delete(Symbol symbol) {
        symbols.remove(symbol.getId());
    }

    public void deleteAll() {
        symbols.clear();
    }

    public void addClickListener(OnSymbolClickListener listener) {
        clickListeners.add(listener);
    }

    public Boolean getIconAllowOverlap() {
        return iconAllowOverlap;
    }

    /**
     * Only stored here; the plugin applies this flag to its symbol layer's layout.
     */
    public void setIconAllowOverlap(Boolean value) {
        iconAllowOverlap = value;
    }

    public Boolean getIconIgnorePlacement() {
        return iconIgnorePlacement;
    }

    public void setIconIgnorePlacement(Boolean value) {
        iconIgnorePlacement = value;
    }

    public Boolean getTextAllowOverlap() {
        return textAllowOverlap;
    }

    public void setTextAllowOverlap(Boolean value) {
        textAllowOverlap = value;
    }

    private boolean onMapClick(LatLng point) {
        if (clickListeners.isEmpty()) {
            return false;
        }
        Projection projection = mapLibreMap.getProjection();
        PointF tap = projection.toScreenLocation(point);
        double radius = HIT_RADIUS_DP * projection.getDensity();
        Symbol hit = null;
        for (Symbol symbol : symbols.values()) {
            PointF at = projection.toScreenLocation(symbol.getLatLng());
            double distance = Math.hypot(at.x - tap.x, at.y - tap.y);
            if (distance <= radius) {
                hit = symbol;
                radius = distance;
            }
        }
        if (hit == null) {
            return false;
        }
        boolean consumed = false;
        // Every listener is called here even after one returns true; the plugin stops at the first
        // that does.
        for (OnSymbolClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onAnnotationClick(hit)) {
                consumed = true;
            }
        }
        return consumed;
    }
}
