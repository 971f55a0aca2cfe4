/*
 * Keeps three fixed text labels as lambda values with a RowScope receiver, so callers reuse the
 * same instance as row content instead of building a new lambda on each composition.
 */
package co.brivedex.imis.feature.startup.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.feature.startup.R

internal object ComposableSingletonsStartupScreen {
    @JvmField
    val updateLaterLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.update_later),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Unlike the other two labels, this one keeps the default text colour and alignment.
     */
    @JvmField
    val cancelDownloadLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.update_cancel_download),
        )
    }

    @JvmField
    val dontShowAgainLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.update_dont_show_again),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}
