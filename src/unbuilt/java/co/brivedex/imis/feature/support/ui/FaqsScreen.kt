package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.support.ArrowIcons
import app.ui.compose.IconButtonComponent
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R

/**
 * Matches the other screens' back buttons; styling changes must be made in each.
 */
@Composable
fun faqsBackButton() {
    IconButtonComponent.vectorButton(
        imageVector = ArrowIcons.back(),
        contentDescription = stringResource(R.string.common_back)
    )
}

@Composable
fun faqsTitle() {
    TextComponent.imisText(text = stringResource(R.string.faqs_title))
}
