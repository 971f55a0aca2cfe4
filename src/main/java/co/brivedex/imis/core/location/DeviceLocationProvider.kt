/*
 * Contract for getting the device position as a GeoPoint, with limits on how old and inaccurate
 * cached fixes may be.
 */
package co.brivedex.imis.core.location

internal const val MAX_CACHED_LOCATION_AGE_MS = 5 * 60_000L

internal const val MAX_CACHED_ACCURACY_METERS = 150f

private const val CURRENT_LOCATION_TIMEOUT_MS = 15_000L

interface DeviceLocationProvider {
    suspend fun currentLocation(timeoutMs: Long = CURRENT_LOCATION_TIMEOUT_MS): GeoPoint?
    suspend fun lastKnownLocation(): GeoPoint?
}
