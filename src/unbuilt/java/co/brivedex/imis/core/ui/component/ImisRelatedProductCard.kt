package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.room.p0_2
import app.support.StringResources
import app.ui.compose.IconButtonComponent
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors

@Composable
internal fun relatedProductCardContent() {
    // Same layout as the product card, minus the explicit icon size, so both cards share the
    // add-to-cart label.
    Box(c_2.c(Modifier, 1.0f)) {
        IconButtonComponent(
            p0_2.c(),
            contentDescription = StringResources.stringResource(R.string.a11y_home_add_to_cart),
            tint = ImisColors.textBodyMuted,
        )
    }
}
