/*
 * Reports whether GPS or network location is switched on, and returns false when the location
 * service is unavailable.
 */
package co.brivedex.imis.core.location

import android.content.Context
import android.location.LocationManager

fun Context.isDeviceLocationEnabled(): Boolean {
    val manager = getSystemService(LocationManager::class.java) ?: return false
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}
