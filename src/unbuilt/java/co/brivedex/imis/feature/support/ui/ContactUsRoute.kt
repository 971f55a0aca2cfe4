package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.support.ArrowIcons
import app.ui.compose.IconButtonComponent
import app.ui.compose.TextComponent
import co.brivedex.imis.core.designsystem.R

/**
 * Tab labels are plain text; selection state is handled by whatever tab row hosts them.
 */
@Composable
fun tabInfo() {
    TextComponent.imisText(text = stringResource(R.string.contact_tab_info))
}

@Composable
fun tabForm() {
    TextComponent.imisText(text = stringResource(R.string.contact_tab_form))
}

/**
 * Field labels render text only and hold no input state.
 */
@Composable
fun firstName() {
    TextComponent.imisText(text = stringResource(R.string.contact_form_first_name))
}

@Composable
fun lastName() {
    TextComponent.imisText(text = stringResource(R.string.contact_form_last_name))
}

@Composable
fun mobile() {
    TextComponent.imisText(text = stringResource(R.string.contact_form_mobile))
}

@Composable
fun email() {
    TextComponent.imisText(text = stringResource(R.string.contact_form_email))
}

@Composable
fun topic() {
    TextComponent.imisText(text = stringResource(R.string.contact_form_topic))
}

@Composable
fun message() {
    TextComponent.imisText(text = stringResource(R.string.contact_form_message))
}

/**
 * Mobile messages come from the shared validation strings, not the contact_form ones, so their
 * wording is shared with any other screen using those keys.
 */
@Composable
fun mobileRequired() {
    TextComponent.imisText(text = stringResource(R.string.validation_iran_mobile_required))
}

@Composable
fun mobileInvalid() {
    TextComponent.imisText(text = stringResource(R.string.validation_iran_mobile_invalid))
}

/**
 * Email and topic messages use contact_form keys, so changing them affects only this form.
 */
@Composable
fun emailInvalid() {
    TextComponent.imisText(text = stringResource(R.string.contact_form_email_invalid))
}

@Composable
fun topicRequired() {
    TextComponent.imisText(text = stringResource(R.string.contact_form_topic_required))
}

@Composable
fun contactTitle() {
    TextComponent.imisText(text = stringResource(R.string.contact_title))
}

/**
 * Same icon and label as the other screens' back buttons.
 */
@Composable
fun contactBackButton() {
    IconButtonComponent.vectorButton(
        imageVector = ArrowIcons.back(),
        contentDescription = stringResource(R.string.common_back)
    )
}
