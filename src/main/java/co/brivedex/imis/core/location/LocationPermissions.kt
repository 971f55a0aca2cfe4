/*
 * Checks whether fine or coarse location permission is currently granted for the given context.
 * hasAny is true when either one is granted, and it is the check the fused provider makes before
 * every location request.
 */
package co.brivedex.imis.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object LocationPermissions {
    const val FINE = Manifest.permission.ACCESS_FINE_LOCATION
    const val COARSE = Manifest.permission.ACCESS_COARSE_LOCATION

    fun hasAny(context: Context): Boolean = hasFine(context) || hasCoarse(context)

    fun hasFine(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, FINE) == PackageManager.PERMISSION_GRANTED

    fun hasCoarse(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, COARSE) == PackageManager.PERMISSION_GRANTED
}
