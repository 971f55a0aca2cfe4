/*
 * Reads the device position through the fused location client and turns its callback tasks into
 * suspending calls. currentLocation first checks permission, then asks for high accuracy if fine
 * permission is granted and balanced accuracy otherwise. It waits up to the timeout for a fresh
 * fix, and if none arrives it falls back to the last cached fix. A cached fix is used only if it
 * is at most five minutes old and, when it reports accuracy, within 150 meters. Missing permission
 * or a failed task gives null rather than an exception.
 */
package co.brivedex.imis.core.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class FusedDeviceLocationProvider(
    private val context: Context,
) : DeviceLocationProvider {

    @SuppressLint("MissingPermission")
    private suspend fun readLastLocation(): Location? {
        return suspendCancellableCoroutine { continuation ->
            LocationServices.getFusedLocationProviderClient(context)
                .lastLocation
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resume(null) }
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun requestCurrentLocation(priority: Int): GeoPoint? {
        return suspendCancellableCoroutine { continuation ->
            val cancelSource = CancellationTokenSource()
            // Cancelling the coroutine, including by the timeout in currentLocation, also cancels
            // the pending platform request.
            continuation.invokeOnCancellation { cancelSource.cancel() }

            LocationServices.getFusedLocationProviderClient(context)
                .getCurrentLocation(priority, cancelSource.token)
                .addOnSuccessListener { location ->
                    continuation.resume(location?.let { toGeoPoint(it) })
                }
                .addOnFailureListener { continuation.resume(null) }
        }
    }

    private fun toGeoPoint(location: Location): GeoPoint = GeoPoint(
        lat = location.latitude,
        lng = location.longitude,
    )

    private fun Location.toGeoPointIfUsable(): GeoPoint? {
        // Age is the current wall-clock time minus the fix time. For example, a fix from six
        // minutes ago is 360000 ms old, which is over the 300000 ms limit, so it is rejected.
        val ageMs = System.currentTimeMillis() - time
        if (ageMs > MAX_CACHED_LOCATION_AGE_MS) return null

        // A fix with no accuracy value is kept, and only a reported radius above the limit rejects
        // it.
        if (hasAccuracy() && accuracy > MAX_CACHED_ACCURACY_METERS) return null

        return GeoPoint(lat = latitude, lng = longitude)
    }

    @SuppressLint("MissingPermission")
    override suspend fun currentLocation(timeoutMs: Long): GeoPoint? {
        if (!LocationPermissions.hasAny(context)) return null

        val priority = if (LocationPermissions.hasFine(context)) {
            Priority.PRIORITY_HIGH_ACCURACY
        } else {
            Priority.PRIORITY_BALANCED_POWER_ACCURACY
        }

        val fresh = withTimeoutOrNull(timeoutMs) {
            requestCurrentLocation(priority)
        }

        // Fall back to a recent, reasonably accurate cached fix.
        return fresh ?: readLastLocation()?.toGeoPointIfUsable()
    }

    @SuppressLint("MissingPermission")
    override suspend fun lastKnownLocation(): GeoPoint? {
        if (!LocationPermissions.hasAny(context)) return null
        return readLastLocation()?.toGeoPointIfUsable()
    }
}
