/*
 * Small home-screen building blocks: a search icon, a title, and two "see all" labels that differ
 * only in color and style. The label functions extend RowScope, so they can only be called inside
 * a row-like scope such as a button's content.
 */
package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

@Composable
internal fun searchAction() {
    // The search string doubles as the icon's content description, and the tint overrides the
    // icon's default color.
    Icon(Icons.Default.Search, stringResource(R.string.common_search), tint = ImisColors.brand)
}

@Composable
internal fun RowScope.surfaceWhiteButton() {
    Text(
        text = stringResource(R.string.common_see_all),
        color = ImisColors.surfaceWhite,
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
internal fun RowScope.brandButton() {
    Text(
        text = stringResource(R.string.common_see_all),
        color = ImisColors.brand,
    )
}

@Composable
internal fun homeTitle() {
    Text(stringResource(R.string.home_title))
}
