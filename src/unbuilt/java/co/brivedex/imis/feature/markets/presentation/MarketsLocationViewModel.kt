package co.brivedex.imis.feature.markets.presentation

import kotlin.math.abs

/**
 * Both deltas must be strictly under tolerance in degrees; a null coordinate is never near.
 */
private fun isNear(lat: Double?, lng: Double?, targetLat: Double, targetLng: Double, tolerance: Double = 0.005): Boolean {
    if (lat == null || lng == null) return false
    return abs(lat - targetLat) < tolerance && abs(lng - targetLng) < tolerance
}
