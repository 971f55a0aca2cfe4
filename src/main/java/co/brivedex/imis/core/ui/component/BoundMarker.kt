package co.brivedex.imis.core.ui.component

import org.maplibre.android.plugins.annotation.Symbol

/**
 * A map symbol together with the title and coordinates it was created for.
 */
internal data class BoundMarker(
    val symbol: Symbol,
    val title: String,
    val lat: Double,
    val lng: Double,
)
