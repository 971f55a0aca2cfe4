package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import app.layout.HomeRowScope
import app.support.StringResources
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

/**
 * Surface white text assumes the enclosing button is drawn on a colored background.
 */
@Composable
internal fun HomeRowScope.paymentGatewayPickButtonContent() {
    TextComponent(
        StringResources.stringResource(R.string.payment_gateway_pick_action),
        color = ImisColors.surfaceWhite,
    )
}
