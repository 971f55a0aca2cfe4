package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.support.ArrowIcons
import app.ui.compose.IconButtonComponent
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R

/**
 * Title and back button are separate composables so the top bar can place them independently.
 */
@Composable
fun supportTitle() {
    TextComponent.imisText(text = stringResource(R.string.support_title))
}

@Composable
fun supportBackButton() {
    IconButtonComponent.vectorButton(
        imageVector = ArrowIcons.back(),
        contentDescription = stringResource(R.string.common_back)
    )
}
