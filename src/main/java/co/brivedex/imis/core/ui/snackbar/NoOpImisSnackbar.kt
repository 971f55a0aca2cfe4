/*
 * Controller that ignores every request; it is the fallback when no real controller is provided.
 */
package co.brivedex.imis.core.ui.snackbar

import androidx.compose.material3.SnackbarDuration

internal object NoOpImisSnackbar : ImisSnackbarController {
    override fun show(message: String, duration: SnackbarDuration) = Unit

    override fun showLong(message: String) = Unit
}
