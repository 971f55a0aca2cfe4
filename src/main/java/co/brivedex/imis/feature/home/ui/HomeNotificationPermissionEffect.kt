package co.brivedex.imis.feature.home.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Asks for the runtime `POST_NOTIFICATIONS` grant on Android 13+ (API 33) when it
 * has not been granted yet. The result of the request is ignored.
 */
@Composable
fun HomeNotificationPermissionEffect() {
    // Below API 33 the grant does not exist at runtime, so the effect does nothing there.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    val context = LocalContext.current
    // The launcher must be registered on every composition, not inside the effect, for the result
    // callback to stay attached.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = {},
    )
    // Keyed on Unit, the check runs once per entry into composition rather than on each
    // recomposition.
    LaunchedEffect(Unit) {
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
