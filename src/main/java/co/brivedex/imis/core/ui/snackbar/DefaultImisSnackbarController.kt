/*
 * Shows snackbar messages by launching a coroutine in the supplied scope, and that coroutine
 * replaces any visible snackbar with the new one.
 */
package co.brivedex.imis.core.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * پیاده‌سازی واقعی با coroutine scope؛ معمولاً از طریق [rememberImisSnackbarController] استفاده شود.
 */
class DefaultImisSnackbarController(
    private val hostState: SnackbarHostState,
    private val scope: CoroutineScope,
) : ImisSnackbarController {

    override fun show(message: String, duration: SnackbarDuration) {
        // Messages that are empty or only whitespace are dropped and nothing is shown.
        if (message.isBlank()) return
        scope.launch {
            // Dismissing first makes the new message appear at once instead of waiting behind the
            // current one.
            hostState.currentSnackbarData?.dismiss()
            hostState.showSnackbar(message = message, duration = duration)
        }
    }

    override fun showLong(message: String) {
        show(message, SnackbarDuration.Long)
    }
}
