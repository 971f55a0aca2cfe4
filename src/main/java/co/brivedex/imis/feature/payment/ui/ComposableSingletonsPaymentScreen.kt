/*
 * Supplies the payment screen's fixed slot content: a title text, a back icon, a discount label,
 * two close icons and the gateway-pick button text. Each value takes no arguments, so what it
 * shows never depends on caller state. Only the string resources are resolved when the lambda runs
 * in composition. Callers pass these values straight into slot parameters instead of writing the
 * lambdas inline.
 */
package co.brivedex.imis.feature.payment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

/**
 * Stable composable lambdas shared by the payment screen, held once so that
 * the Compose runtime can reuse them across recompositions.
 */
internal object ComposableSingletonsPaymentScreen {
    internal val paymentTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.payment_title),
        )
    }

    /**
     * The content description gives screen readers a label, because the arrow icon alone carries
     * no text.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
    }

    internal val discountLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.payment_discount_label),
        )
    }

    /**
     * This uses the same Close glyph as closeIcon, but with an explicit onSurfaceVariant tint and
     * its own description, so it stays muted and can be told apart from the screen-level close.
     */
    internal val discountClearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.payment_discount_clear),
            tint = ImisColors.onSurfaceVariant,
        )
    }

    /**
     * No tint is given here, so the icon takes the ambient content color of whatever slot hosts
     * it.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.common_close),
        )
    }

    /**
     * The RowScope receiver lets this fit slots typed as a RowScope lambda, such as a Material3
     * Button's content. The white text color assumes a dark button container behind it.
     */
    internal val gatewayPickButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.payment_gateway_pick_action),
            color = ImisColors.surfaceWhite,
        )
    }
}
