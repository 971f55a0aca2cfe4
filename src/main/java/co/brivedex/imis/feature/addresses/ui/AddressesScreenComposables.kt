/*
 * Provide the title, back arrow and edit and delete action contents for the saved-addresses
 * screen. Each action pairs a label with an icon, and their sizes and spacing come from
 * ImisDimens. Edit uses the brand color and delete the error color. They take no parameters, so
 * clicks and layout come from the hosting Row or button. The RowScope receivers mean the two
 * actions can only be called inside a Row, where their two children sit side by side.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.editButton() {
    // The label is emitted before the icon, so in the Row the text comes first and the pencil
    // trails it.
    Text(
                text = stringResource(R.string.addresses_edit),
                style = MaterialTheme.typography.bodySmall,
                color = ImisColors.brand,
            )
    // The description is null because the adjacent label already names the action, so screen
    // readers do not announce it twice. Padding after size keeps the total box at iconMd and
    // carves the start gap out of it, which leaves a smaller glyph.
    Icon(
                imageVector = Icons.Filled.Edit,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconMd).padding(start = ImisDimens.spacingXxs),
                tint = ImisColors.brand,
            )
}

@Composable
fun addressesBackButton() {
    Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
}

@Composable
fun addressesTitle() {
    Text(text = stringResource(R.string.addresses_title))
}

@Composable
fun RowScope.deleteButton() {
    // Unlike edit, the icon comes first, and its size uses the spacingLg token rather than an
    // icon-size token. The neighboring text supplies the accessible name.
    Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.spacingLg),
                tint = ImisColors.stateError,
            )
    // The start padding separates the label from the icon that precedes it in the Row.
    Text(
                text = stringResource(R.string.addresses_delete),
                modifier = Modifier.padding(start = ImisDimens.spacingXs),
                style = MaterialTheme.typography.bodySmall,
                color = ImisColors.stateError,
            )
}
