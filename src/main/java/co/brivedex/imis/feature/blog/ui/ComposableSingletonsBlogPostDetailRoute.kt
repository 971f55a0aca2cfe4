/*
 * Supplies the content for two buttons: a back arrow with a localized accessibility description,
 * and a "see all" text label in the brand colour.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

@Composable
fun backButtonContent() {
    // The auto-mirrored arrow flips in right-to-left layouts, so the icon points "back" in either
    // reading direction.
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}

@Composable
fun seeAllButtonContent(
    scope: RowScope,
) {
    Text(text = stringResource(R.string.common_see_all),
        color = ImisColors.brand)
}
