package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import app.layout.HomeRowScope
import app.support.StringResources
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R

/**
 * Scoped to HomeRowScope, so it can only be called inside that row's content block.
 */
@Composable
internal fun HomeRowScope.errorRetryContent() {
    TextComponent(StringResources.stringResource(R.string.error_retry))
}
