/*
 * Parameterless private composables draw parts of the orders screen: a loading placeholder, a
 * receipt icon, a back arrow, and title and search labels from design system strings.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Receipt
import co.brivedex.imis.core.designsystem.R as DesignR
import co.brivedex.imis.core.ui.component.LoadingBox

@Composable
private fun LoadingItemContent() {
    LoadingBox()
}

@Composable
private fun LeadingIconContent() {
    // A null description marks the receipt icon as decorative, so accessibility services skip it.
    Icon(
        imageVector = Icons.Outlined.Receipt,
        contentDescription = null,
    )
}

@Composable
private fun BackButtonContent() {
    // Unlike the receipt icon, this arrow carries a localized description and mirrors itself for
    // right-to-left layouts.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(DesignR.string.common_back),
    )
}

@Composable
private fun TitleContent() {
    Text(text = stringResource(DesignR.string.orders_title))
}

@Composable
private fun SearchTitleContent() {
    Text(text = stringResource(DesignR.string.orders_search))
}
