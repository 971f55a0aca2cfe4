package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import app.support.CloseIcons
import app.support.StringResources
import app.ui.compose.IconButtonComponent
import co.brivedex.imis.core.designsystem.R

/**
 * No tint is passed, so the component's default tint applies.
 */
@Composable
internal fun variantSheetCloseContent() {
    IconButtonComponent(
        CloseIcons.close(),
        contentDescription = StringResources.stringResource(R.string.common_close),
    )
}
