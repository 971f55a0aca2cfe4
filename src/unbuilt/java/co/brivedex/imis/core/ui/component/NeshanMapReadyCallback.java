/*
 * Map-ready callback that one class serves for two hosts. The stored layout and context are
 * handed, with the ready map, to the static onMapReady of the host that kind selects.
 */
package co.brivedex.imis.core.ui.component;

import android.content.Context;
import android.widget.FrameLayout;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

public final class NeshanMapReadyCallback implements OnMapReadyCallback {
    public final int kind;
    public final FrameLayout layout;
    public final Context context;

    public NeshanMapReadyCallback(FrameLayout layout, Context context, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final void onMapReady(MapLibreMap map) {
        // Kind 0 casts layout to NeshanMapPickerHost and any other kind to NeshanMarkersMapHost,
        // so the layout given to the constructor must match its kind or a ClassCastException is
        // thrown.
        switch (this.kind) {
            case 0:
                NeshanMapPickerHost.onMapReady((NeshanMapPickerHost) this.layout, this.context, map);
                return;
            default:
                NeshanMarkersMapHost.onMapReady((NeshanMarkersMapHost) this.layout, this.context, map);
                return;
        }
    }
}
