/*
 * Immutable latitude and longitude pair, compared by value because it is a data class.
 */
package co.brivedex.imis.core.location

data class GeoPoint(
    val lat: Double,
    val lng: Double,
)
