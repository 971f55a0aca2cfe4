/*
 * Style-loaded callback that captures a context, layout and map at construction. When the style is
 * ready it passes all three, plus the style, to the static onStyleLoaded of the picker or markers
 * host, as chosen by kind.
 */
package co.brivedex.imis.core.ui.component;

import android.content.Context;
import android.widget.FrameLayout;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

public final class NeshanStyleLoadedCallback implements Style.OnStyleLoaded {
    public final int kind;
    public final Context context;
    public final FrameLayout layout;
    public final MapLibreMap map;

    public NeshanStyleLoadedCallback(Context context, FrameLayout layout, MapLibreMap map, int kind) {
        this.kind = kind;
        this.context = context;
        this.layout = layout;
        this.map = map;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // The fields are read into locals first so that both switch arms share the same values.
        int kind = this.kind;
        FrameLayout frameLayout = this.layout;
        Context context = this.context;
        MapLibreMap mapLibreMap = this.map;
        // Kind 0 targets NeshanMapPickerHost and every other value targets NeshanMarkersMapHost.
        // The layout cast happens before the host is called, so a mismatched layout throws
        // ClassCastException and that host never runs.
        switch (kind) {
            case 0:
                NeshanMapPickerHost.onStyleLoaded(context, (NeshanMapPickerHost) frameLayout, mapLibreMap, style);
                return;
            default:
                NeshanMarkersMapHost.onStyleLoaded(context, (NeshanMarkersMapHost) frameLayout, mapLibreMap, style);
                return;
        }
    }
}
