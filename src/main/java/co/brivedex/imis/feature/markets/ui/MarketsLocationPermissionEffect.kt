/*
 * Calls onLocationReady once a location permission is held: immediately if one already is, or else
 * after the user grants fine location in the system prompt.
 */
package co.brivedex.imis.feature.markets.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import co.brivedex.imis.core.location.LocationPermissions

@Composable
fun MarketsLocationPermissionEffect(
    requestIfMissing: Boolean = true,
    onLocationReady: () -> Unit,
) {
    val context = LocalContext.current

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) onLocationReady()
    }

    // Reruns whenever requestIfMissing changes. With it false and no permission, nothing happens,
    // and a denial never calls back.
    LaunchedEffect(requestIfMissing) {
        when {
            LocationPermissions.hasAny(context) -> onLocationReady()
            requestIfMissing -> launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
