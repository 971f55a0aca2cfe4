/*
 * Reports whether location permission is available. On first composition, and whenever
 * requestIfMissing changes, it answers true if LocationPermissions.hasAny holds. Otherwise it
 * either asks for fine location and forwards the user's answer, or answers false at once.
 */
package co.brivedex.imis.feature.addresses.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import co.brivedex.imis.core.location.LocationPermissions

@Composable
fun AddressLocationPermissionEffect(
    requestIfMissing: Boolean = true,
    onPermissionResult: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // Registered during composition, so it is ready before the effect below can launch it.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        onPermissionResult(granted)
    }

    LaunchedEffect(requestIfMissing) {
        when {
            // This check comes first, so a user who already holds permission is never prompted.
            LocationPermissions.hasAny(context) -> onPermissionResult(true)
            requestIfMissing -> permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            else -> onPermissionResult(false)
        }
    }
}
