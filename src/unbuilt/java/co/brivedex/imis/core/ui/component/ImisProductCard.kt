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
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
internal fun productCardContent() {
    // The box takes the full available fraction (1.0f) so the icon can be placed inside the whole
    // card area.
    Box(c_2.c(Modifier, 1.0f)) {
        // Icon size is fixed to ImisDimens.iconLg here, unlike the related product card, where the
        // default size applies.
        IconButtonComponent(
            p0_2.c(),
            contentDescription = StringResources.stringResource(R.string.a11y_home_add_to_cart),
            modifier = c_2.m(Modifier, ImisDimens.iconLg),
            tint = ImisColors.textBodyMuted,
        )
    }
}
