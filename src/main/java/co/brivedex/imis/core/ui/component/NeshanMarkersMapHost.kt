/*
 * Hosts a MapLibre MapView and draws markers, a focus label and a user-location dot through three
 * separate symbol managers. The style loads asynchronously, so bindMarkers, bindUserLocation and
 * moveCamera each store their latest arguments first and return until the style is ready; the
 * style callback then replays them in that order. Each call compares a caller-supplied signature,
 * or a built camera key, with the last one applied and does nothing when they match. Rebinding
 * markers deletes the user symbol and clears both the user signature and the camera key, so the
 * calls that follow redraw the dot and reapply the camera target.
 */
package co.brivedex.imis.core.ui.component

import android.content.Context
import android.widget.FrameLayout
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.Symbol
import org.maplibre.android.plugins.annotation.SymbolManager

internal class NeshanMarkersMapHost(context: Context) : FrameLayout(context) {
    /**
     * Exposed so the composable can drive the MapView lifecycle; it fills the host.
     */
    val mapView: MapView = MapView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var map: MapLibreMap? = null
    private var markerSymbolManager: SymbolManager? = null
    private var labelSymbolManager: SymbolManager? = null
    private var userSymbolManager: SymbolManager? = null
    private var userSymbol: Symbol? = null
    private var focusLabelSymbol: Symbol? = null
    private var styleReady = false
    private var boundSignature = ""
    private var boundUserLocationSignature: String? = null
    private var lastCameraKey: String? = null
    /**
     * Maps each marker id to its symbol and data; a repeated id replaces the earlier entry, so
     * taps on the earlier symbol find no id and report nothing.
     */
    private val symbolsById = linkedMapOf<Int, BoundMarker>()
    private var pendingMarkers: Pair<List<NeshanMapMarkerItem>, String>? = null
    private var pendingUserLocation: Pair<Pair<Double, Double>?, String?>? = null
    private var pendingCamera: NeshanMapCameraTarget? = null

    var onMarkerClick: ((Int) -> Unit)? = null

    init {
        // Called here with no saved state, before the map is requested.
        mapView.onCreate(null)
        mapView.getMapAsync { mapLibreMap ->
            map = mapLibreMap
            mapLibreMap.setStyle(
                Style.Builder().fromUri("https://static.neshan.org/sdk/maplibre/styles/light.json"),
                { style ->
                    registerNeshanMapImages(style, context)
                    markerSymbolManager = SymbolManager(mapView, mapLibreMap, style).apply {
                        iconAllowOverlap = true
                        iconIgnorePlacement = true
                        // Finds the tapped symbol's id by scanning the map entries; returning true
                        // marks the click as handled.
                        addClickListener { symbol ->
                            symbolsById.entries.firstOrNull { it.value.symbol == symbol }?.key?.let { id ->
                                onMarkerClick?.invoke(id)
                            }
                            true
                        }
                    }
                    // Labels allow text overlap so a focus title is still drawn when it collides
                    // with other symbols.
                    labelSymbolManager = SymbolManager(mapView, mapLibreMap, style).apply {
                        iconAllowOverlap = true
                        textAllowOverlap = true
                    }
                    userSymbolManager = SymbolManager(mapView, mapLibreMap, style).apply {
                        iconAllowOverlap = true
                        iconIgnorePlacement = true
                    }
                    styleReady = true
                    // Resetting the signatures after the style loads and replaying the latest calls
                    // binds again, so calls that arrived before the style was ready are not lost.
                    boundSignature = ""
                    boundUserLocationSignature = null
                    // Replay order matters: markers go first, because bindMarkers clears the user
                    // symbol and the camera key that the next two calls then restore.
                    pendingMarkers?.let { bindMarkers(it.first, it.second) }
                    pendingUserLocation?.let { bindUserLocation(it.first, it.second) }
                    pendingCamera?.let { moveCamera(it) }
                },
            )
        }
    }

    fun bindMarkers(items: List<NeshanMapMarkerItem>, signature: String) {
        // Recorded before the readiness check so the style callback can replay the newest list.
        pendingMarkers = items to signature
        if (!styleReady || signature == boundSignature) return
        boundSignature = signature
        // Cleared because the user symbol is deleted below; the next bindUserLocation call then
        // sees a changed signature and recreates the symbol.
        boundUserLocationSignature = null
        val manager = markerSymbolManager ?: return
        val labelManager = labelSymbolManager ?: return
        clearFocusLabel(labelManager)
        manager.deleteAll()
        symbolsById.clear()
        userSymbol?.let { userSymbolManager?.delete(it) }
        userSymbol = null
        // Lets the same camera target apply again after a rebind, so its focus label, cleared
        // above, is drawn again and the target overrides fitAll's framing.
        lastCameraKey = null

        // An empty list leaves the map without markers and the camera where it was.
        if (items.isEmpty()) return

        for (item in items) {
            val symbol = manager.create(markerSymbolOptions(item.lat, item.lng))
            symbolsById[item.id] = BoundMarker(
                symbol = symbol,
                title = item.title,
                lat = item.lat,
                lng = item.lng,
            )
        }
        fitAll(items)
    }

    fun bindUserLocation(location: Pair<Double, Double>?, signature: String?) {
        pendingUserLocation = location to signature
        // When both are null, a missing location stays missing without touching the manager.
        if (!styleReady || signature == boundUserLocationSignature) return
        boundUserLocationSignature = signature
        val manager = userSymbolManager ?: return
        userSymbol?.let { manager.delete(it) }
        userSymbol = null
        if (location != null) {
            userSymbol = manager.create(
                userLocationSymbolOptions(location.first, location.second),
            )
        }
    }

    fun moveCamera(target: NeshanMapCameraTarget) {
        pendingCamera = target
        if (!styleReady) return
        val mapLibreMap = map ?: return
        val labelManager = labelSymbolManager ?: return
        // The token is part of the key, so a new token re-animates the camera even to an unchanged
        // position.
        val key = "${target.token}:${target.focusMarkerId}:${target.lat}:${target.lng}:${target.zoom}"
        if (key == lastCameraKey) return
        lastCameraKey = key

        mapLibreMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(target.lat, target.lng))
                    .zoom(target.zoom.toDouble())
                    .build(),
            ),
            250,
        )

        // The old label is removed on every applied move, even when the new target has no focus
        // marker.
        clearFocusLabel(labelManager)
        val focusId = target.focusMarkerId ?: return
        // Nothing is labelled when the focus id is not among the bound markers or its title is
        // blank.
        val focusMarker = symbolsById[focusId] ?: return
        if (focusMarker.title.isNotBlank()) {
            focusLabelSymbol = labelManager.create(
                focusLabelSymbolOptions(focusMarker.lat, focusMarker.lng, focusMarker.title),
            )
        }
    }

    private fun clearFocusLabel(manager: SymbolManager) {
        focusLabelSymbol?.let { manager.delete(it) }
        focusLabelSymbol = null
    }

    private fun fitAll(items: List<NeshanMapMarkerItem>) {
        val mapLibreMap = map ?: return
        if (items.isEmpty()) return
        // A single marker is centred at zoom 14 at once rather than framed by bounds.
        if (items.size == 1) {
            val item = items.first()
            mapLibreMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(item.lat, item.lng))
                        .zoom(14.0)
                        .build(),
                ),
            )
            return
        }

        val bounds = LatLngBounds.Builder().apply {
            items.forEach { include(LatLng(it.lat, it.lng)) }
        }.build()
        // Converts 64 dp of edge padding to pixels; at density 2.0 this is 128.
        val padding = (64 * resources.displayMetrics.density).toInt()
        mapLibreMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding), 300)
    }
}
