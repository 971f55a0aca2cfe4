/*
 * Two small pieces of button content for a quantity counter. The first is a decrement label in the
 * large label style. The second is a plus icon whose accessibility text comes from the add string.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

@Composable
internal fun decrementButtonContent() {
    Text(text = stringResource(R.string.counter_decrement), style = MaterialTheme.typography.labelLarge)
}

@Composable
internal fun addButtonContent() {
    // The explicit brand tint overrides the content colour of the enclosing button, so this icon
    // keeps the brand colour in any container.
    Icon(
        Icons.Filled.Add,
        contentDescription = stringResource(R.string.counter_add),
        tint = ImisColors.brand,
    )
}
