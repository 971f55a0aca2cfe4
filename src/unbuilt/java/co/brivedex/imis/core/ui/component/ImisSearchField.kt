package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support.SearchIcons
import app.ui.compose.IconButtonComponent
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
internal fun searchFieldContent() {
    // Content description is null, so accessibility services skip this icon; it is decorative and
    // sized with spacingXl.
    IconButtonComponent(
        imageVector = SearchIcons.search(),
        contentDescription = null,
        modifier = c_2.m(Modifier, ImisDimens.spacingXl),
        tint = ImisColors.onSurfaceVariant,
    )
}
