package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import androidx.room.p0_2
import app.support.StringResources
import app.ui.compose.IconButtonComponent
import app.ui.compose.LocalTypography
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

/**
 * Renders the decrement label as text, while the add control is an icon, so the decrement side has
 * no separate content description.
 */
@Composable
internal fun decrementButtonContent() {
    TextComponent(text = StringResources.stringResource(R.string.counter_decrement), style = LocalTypography.current.labelStyle)
}

@Composable
internal fun addButtonContent() {
    // Icon-only control: the string resource is its only accessible label.
    IconButtonComponent(
        p0_2.c(),
        contentDescription = StringResources.stringResource(R.string.counter_add),
        tint = ImisColors.brand,
    )
}
