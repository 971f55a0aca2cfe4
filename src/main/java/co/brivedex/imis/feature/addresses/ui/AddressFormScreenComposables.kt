/*
 * Render static pieces of the address form: field labels, a centered map-picker caption, a cancel
 * label and a back arrow. Text comes from the design system's string resources via stringResource,
 * so it follows the device locale. None takes parameters or holds state, so click handling, input
 * and placement belong to whatever composable hosts them. The ColumnScope and RowScope receivers
 * only allow calls from inside a Column or Row; the bodies use nothing from those scopes.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource

@Composable
fun recipientPhoneField() {
    Text(text = stringResource(R.string.address_recipient_phone))
}

@Composable
fun ColumnScope.mapPickerCard() {
    // Filling the width and centering the content places the caption in the middle of the whole
    // column rather than at its start.
    Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.map_picker_title),
                        style = MaterialTheme.typography.bodyMedium,
                        color = ImisColors.brand,
                    )
                }
}

@Composable
fun RowScope.cancelButton() {
    // Reuses the cart's remove-confirmation cancel string, so editing that resource changes this
    // label too.
    Text(
        text = stringResource(R.string.cart_remove_confirm_cancel),
        color = ImisColors.onSurfaceVariant,
    )
}

@Composable
fun fullAddressField() {
    Text(text = stringResource(R.string.address_full))
}

@Composable
fun addressFormBackButton() {
    // The auto-mirrored arrow flips to point right in right-to-left layouts, and the description
    // lets screen readers announce the icon.
    Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
        )
}

@Composable
fun addressLabelField() {
    Text(text = stringResource(R.string.address_label))
}
