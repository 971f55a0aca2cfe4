/*
 * Wires snackbars into Compose: a composition local exposes the controller, a host composable lays
 * out the snackbar area, and a remembered factory binds a controller to a host state and scope.
 * The controller and the host must share one SnackbarHostState for messages to appear.
 */
package co.brivedex.imis.core.ui.snackbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * If no value is provided, reads get the no-op controller, so show calls are ignored.
 */
val LocalImisSnackbar = staticCompositionLocalOf<ImisSnackbarController> { NoOpImisSnackbar }

@Composable
fun ImisSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    smallBottomSpacing: Boolean = false,
) {
    // Compact mode keeps only a small fixed gap; otherwise the snackbar clears the navigation bar
    // and keyboard and sits a larger offset above them.
    val navBottom =
        if (smallBottomSpacing) {
            Modifier.padding(bottom = ImisDimens.spacingSm)
        } else {
            Modifier.navigationBarsPadding().imePadding()
                .padding(bottom = ImisDimens.size140)
        }
    SnackbarHost(
        hostState = hostState,
        modifier =
            modifier
                .fillMaxWidth()
                .then(navBottom)
                .padding(horizontal = ImisDimens.spacingLg),
    )
}

@Composable
fun rememberImisSnackbarController(
    hostState: SnackbarHostState = remember { SnackbarHostState() },
): ImisSnackbarController {
    val scope = rememberCoroutineScope()
    // Rebuilt only when the host state or scope changes, so callers keep one controller across
    // recompositions.
    return remember(hostState, scope) { DefaultImisSnackbarController(hostState, scope) }
}
