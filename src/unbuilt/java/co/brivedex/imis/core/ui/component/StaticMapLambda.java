/*
 * Stores every argument of a static map call, including the coordinates as doubles and three int
 * values, and replays them on invoke to one of two static functions. Both branches forward the
 * identical field list. A switchCase of 0 selects the FromScope variant, and any other value
 * selects the plain one.
 */
package co.brivedex.imis.core.ui.component;

import bf.e_2;

import g2.n_2;

// Restart lambda for the Neshan static map composables; switchCase selects which one is re-invoked.
public final class StaticMapLambda implements e_2 {

    public final int switchCase;
    public final double latitude;
    public final double longitude;
    public final String apiKey;
    public final s2.r_2 markers;
    public final float zoom;
    public final int width;
    public final String label;
    public final String style;
    public final boolean showMarker;
    public final boolean showLabel;
    public final int changedBits;
    public final int defaultBits;

    /**
     * switchCase is the last parameter and is not validated, so a caller passing anything but 0
     * gets the plain map function.
     */
    public StaticMapLambda(double latitude, double longitude, String apiKey, s2.r_2 markers, float zoom, int width, String label, String style, boolean showMarker, boolean showLabel,
            int changed, int defaults, int switchCase) {
        this.switchCase = switchCase;
        this.latitude = latitude;
        this.longitude = longitude;
        this.apiKey = apiKey;
        this.markers = markers;
        this.zoom = zoom;
        this.width = width;
        this.label = label;
        this.style = style;
        this.showMarker = showMarker;
        this.showLabel = showLabel;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.switchCase;
        // Cast once before the switch because both branches need it; obj2 is unboxed separately in
        // each branch, where a null throws NullPointerException.
        n_2 composer = (n_2) obj;
        switch (selected) {
            case 0:
                {
                    int intValue = ((Integer) obj2).intValue();
                    return NeshanStaticMapKt.rerunNeshanStaticMapFromScope(this.latitude, this.longitude, this.apiKey, this.markers, this.zoom, this.width, this.label, this.style, this.showMarker, this.showLabel, this.changedBits, this.defaultBits, composer, intValue);
                }
            default:
                {
                    int intValue = ((Integer) obj2).intValue();
                    return NeshanStaticMapKt.rerunNeshanStaticMap(this.latitude, this.longitude, this.apiKey, this.markers, this.zoom, this.width, this.label, this.style, this.showMarker, this.showLabel, this.changedBits, this.defaultBits, composer, intValue);
                }
        }
    }
}
