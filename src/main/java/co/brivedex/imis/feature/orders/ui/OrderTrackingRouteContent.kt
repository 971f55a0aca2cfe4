/*
 * Small private composables render pieces of the order tracking screen (a back arrow, the title
 * and the details action label), each taking its text from the design system's string resources
 * and holding no state.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import co.brivedex.imis.core.designsystem.R as DesignR

@Composable
private fun BackButtonContent() {
    // The localized description lets screen readers announce the arrow, and the auto-mirrored icon
    // flips in right-to-left layouts.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(DesignR.string.common_back),
    )
}

@Composable
private fun TrackingTitleContent() {
    Text(text = stringResource(DesignR.string.order_tracking_title))
}

@Composable
private fun DetailsButtonContent() {
    Text(text = stringResource(DesignR.string.order_details_action))
}
