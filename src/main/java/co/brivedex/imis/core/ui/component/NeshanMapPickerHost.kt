/*
 * A FrameLayout holding a full-size MapView that lets the user pick a single point. Tapping the
 * map moves the one marker there, recentres the camera and reports the point through
 * onPointChanged. The map and its style load asynchronously. Until the style callback runs,
 * setPoint only records the point as pending, and the callback replays it once the symbol manager
 * exists. currentPoint reports the last point given, including one still pending.
 */
package co.brivedex.imis.core.ui.component

import android.content.Context
import android.widget.FrameLayout
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.Symbol
import org.maplibre.android.plugins.annotation.SymbolManager

internal class NeshanMapPickerHost(context: Context) : FrameLayout(context) {
    val mapView: MapView = MapView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    /**
     * The map, symbol manager and marker stay null until the async map and style callbacks fill
     * them in.
     */
    private var map: MapLibreMap? = null
    private var symbolManager: SymbolManager? = null
    private var markerSymbol: Symbol? = null
    /**
     * Decides whether setPoint applies a point now or stores it as pending.
     */
    private var styleReady: Boolean = false
    private var currentLat: Double? = null
    private var currentLng: Double? = null
    private var pendingLat: Double? = null
    private var pendingLng: Double? = null
    private var pendingAnimate: Boolean = false

    /**
     * Returns null unless both coordinates have been set.
     */
    fun currentPoint(): Pair<Double, Double>? {
        val lat = currentLat ?: return null
        val lng = currentLng ?: return null
        return Pair(lat, lng)
    }

    /**
     * Invoked only when a point is actually applied, not while it is stored as pending.
     */
    var onPointChanged: ((Double, Double) -> Unit)? = null

    init {
        // No saved state is passed, so the map starts fresh.
        mapView.onCreate(null)
        mapView.getMapAsync { mapLibreMap ->
            map = mapLibreMap
            mapLibreMap.setStyle(
                Style.Builder().fromUri("https://static.neshan.org/sdk/maplibre/styles/light.json"),
            ) { style ->
                registerNeshanMapImages(style, context)
                // Created after the images are registered, so the icon names in the symbol options
                // resolve.
                symbolManager = SymbolManager(
                    mapView,
                    mapLibreMap,
                    style,
                ).also { manager ->
                    manager.iconAllowOverlap = true
                    manager.iconIgnorePlacement = true
                }
                // Taps apply the point without animation. Returning true consumes the click.
                mapLibreMap.addOnMapClickListener { latLng ->
                    setPoint(
                        lat = latLng.latitude,
                        lng = latLng.longitude,
                        animate = false,
                    )
                    true
                }
                // Set before the replay below, so setPoint applies the point instead of storing it
                // as pending again.
                styleReady = true
                // Apply a point that was set before the style finished loading.
                val lat = pendingLat ?: currentLat
                val lng = pendingLng ?: currentLng
                if (lat != null && lng != null) {
                    setPoint(
                        lat = lat,
                        lng = lng,
                        animate = pendingAnimate,
                    )
                }
            }
        }
    }

    fun setPoint(
        lat: Double,
        lng: Double,
        animate: Boolean,
    ) {
        // Stores the point both as pending and as current, so currentPoint already reports it
        // before the map is ready.
        if (!styleReady) {
            pendingLat = lat
            pendingLng = lng
            pendingAnimate = animate
            currentLat = lat
            currentLng = lng
            return
        }

        pendingLat = null
        pendingLng = null
        pendingAnimate = false

        // Both values are assigned before styleReady becomes true, so these early returns are not
        // expected to trigger on the applied path.
        val manager = symbolManager ?: return
        val lib = map ?: return
        // Deletes the previous symbol so that at most one marker is shown.
        markerSymbol?.let(manager::delete)
        markerSymbol = manager.create(pickerSymbolOptions(lat, lng))
        currentLat = lat
        currentLng = lng

        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
                .target(LatLng(lat, lng))
                .zoom(if (animate) 16.0 else 15.0)
                .build(),
        )

        if (animate) {
            // Animates the camera over 350 ms.
            lib.animateCamera(update, 350)
        } else {
            lib.moveCamera(update)
        }
        // Fires for taps, direct calls and the replay of a pending point alike.
        onPointChanged?.invoke(lat, lng)
    }
}
