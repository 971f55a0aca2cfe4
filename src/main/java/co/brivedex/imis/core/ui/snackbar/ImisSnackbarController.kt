/*
 * Contract that screens use to request a snackbar; show defaults to a short display duration.
 */
package co.brivedex.imis.core.ui.snackbar

import androidx.compose.material3.SnackbarDuration

/**
 * درخواست نمایش Snackbar.
 */
interface ImisSnackbarController {
    fun show(message: String, duration: SnackbarDuration = SnackbarDuration.Short)

    fun showLong(message: String)
}
