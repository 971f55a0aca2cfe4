package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import app.support.CloseIcons
import app.support.StringResources
import app.ui.compose.IconButtonComponent
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

/**
 * Tint differs from the variant sheet's close icon, which keeps the default tint.
 */
@Composable
internal fun closeButtonContent() {
    IconButtonComponent(
        CloseIcons.close(),
        contentDescription = StringResources.stringResource(R.string.common_close),
        tint = ImisColors.onSurfaceVariant,
    )
}
