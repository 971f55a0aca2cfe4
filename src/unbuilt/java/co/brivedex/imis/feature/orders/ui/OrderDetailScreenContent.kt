package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.support.ArrowIcons
import app.ui.compose.LocalTypography
import co.brivedex.imis.core.designsystem.R as DesignR
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import text.TextWeight

@Composable
private fun OrderItemsSectionContent() {
    // The top padding separates this section heading from the content above it. Emphasis weight is
    // set on top of the sectionTitle style, so it wins over any weight that style defines.
    Text(
        text = stringResource(DesignR.string.order_items_section),
        modifier = Modifier.padding(top = ImisDimens.spacingXs),
        fontWeight = TextWeight.Emphasis,
        style = LocalTypography.current.sectionTitle,
    )
}

@Composable
private fun BackButtonContent() {
    // This carries a spoken label because the icon is the only content of the back control, so
    // screen readers have nothing else to announce.
    Icon(
        imageVector = ArrowIcons.back(),
        contentDescription = stringResource(DesignR.string.common_back),
    )
}

/**
 * The label alone tells the user what the button does, so it takes the same emphasis weight as the
 * section heading.
 */
@Composable
private fun CancelButtonContent() {
    Text(
        text = stringResource(DesignR.string.orders_cancel_action),
        fontWeight = TextWeight.Emphasis,
    )
}

@Composable
private fun TrackingButtonContent() {
    Text(text = stringResource(DesignR.string.order_tracking_title))
}
