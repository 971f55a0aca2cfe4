package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import app.support.ArrowIcons
import app.support.StringResources
import app.ui.compose.IconButtonComponent
import co.brivedex.imis.core.designsystem.R

/**
 * Back icon uses the shared common_back label, the same one as the map picker.
 */
@Composable
internal fun backButtonContent() {
    IconButtonComponent(
        ArrowIcons.back(),
        contentDescription = StringResources.stringResource(R.string.common_back),
    )
}
