package co.brivedex.imis.core.ui.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar

/**
 * Runs the given action at once when the camera permission is held; otherwise asks for it and runs
 * the action only if the user grants it.
 */
@Composable
fun rememberEnsureCameraPermission(): EnsureCameraPermission {
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current
    // The action waiting for the permission answer.
    val pending = remember { mutableStateOf<(() -> Unit)?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onCameraPermissionResult(pending, snackbar, context, granted)
    }
    return remember(context, launcher) {
        EnsureCameraPermission { onGranted ->
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                onGranted.invoke()
            } else {
                pending.value = { onGranted.invoke() }
                launcher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}

private fun onCameraPermissionResult(
    pending: MutableState<(() -> Unit)?>,
    snackbar: ImisSnackbarController,
    context: Context,
    granted: Boolean,
) {
    val action = pending.value
    pending.value = null
    if (granted) {
        action?.invoke()
    } else {
        snackbar.show(context.getString(R.string.camera_permission_denied))
    }
}
