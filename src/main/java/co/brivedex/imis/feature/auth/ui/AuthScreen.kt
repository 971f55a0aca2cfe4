/*
 * Draws the sign-in form from an AuthUiState and sends every user action out as an AuthUiEvent; it
 * keeps no state of its own besides the scroll position. A fixed top bar sits over a scrolling
 * column that shows the step named by state.step, each step with its fields, the shared error line
 * and a primary button whose spinner follows state.isLoading. What comes after each event,
 * including the next step, is up to the event handler.
 */
package co.brivedex.imis.feature.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.withLink
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.auth.presentation.AuthStep
import co.brivedex.imis.feature.auth.presentation.AuthUiEvent
import co.brivedex.imis.feature.auth.presentation.AuthUiState

/**
 * The sign-in form, one step at a time: number, code, then name and password for a new user.
 * The back arrow is hidden when login was forced on a screen with nothing behind it and the number
 * step is showing.
 */
@Composable
fun AuthScreen(
    state: AuthUiState,
    onEvent: (AuthUiEvent) -> Unit,
    onOpenRules: () -> Unit,
    isLoginRedirect: Boolean,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // With a forced login the arrow comes back once past the number: isLoginRedirect true
            // and step Otp shows it, so the user can still return to the number.
            ImisTopAppBar(
                title = { Text(stringResource(R.string.auth_title)) },
                navigationIcon = {
                    if (!isLoginRedirect || state.step != AuthStep.Phone) {
                        // The arrow sends the same Back event as system back, leaving the step
                        // change or exit to the handler.
                        IconButton(onClick = { onEvent(AuthUiEvent.Back) }) {
                            Icon(
                                painter = painterResource(R.drawable.ic_back),
                                contentDescription = stringResource(R.string.common_back),
                            )
                        }
                    }
                },
            )
            // Scroll is applied before padding, so the padding scrolls with the content while the
            // top bar above stays fixed; spacedBy puts one gap between the children of a step.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(ImisDimens.spacingLg),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
            ) {
                when (state.step) {
                    AuthStep.Phone -> PhoneStep(state, onEvent, onOpenRules)
                    AuthStep.Otp -> OtpStep(state, onEvent)
                    AuthStep.Register -> RegisterStep(state, onEvent)
                }
            }
        }
    }
}

@Composable
private fun PhoneStep(state: AuthUiState, onEvent: (AuthUiEvent) -> Unit, onOpenRules: () -> Unit) {
    Text(
        text = stringResource(R.string.auth_phone_title),
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
    )
    // Each keystroke goes out as PhoneChanged and the field only shows state.phone, so whatever
    // the view model stores is what appears.
    OutlinedTextField(
        value = state.phone,
        onValueChange = { onEvent(AuthUiEvent.PhoneChanged(it)) },
        label = { Text(stringResource(R.string.auth_phone_label)) },
        singleLine = true,
        isError = state.error != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        modifier = Modifier.fillMaxWidth(),
    )
    // One error text both turns the field red and prints below it; nothing shows for null.
    AuthError(state.error)
    PrimaryButton(
        text = stringResource(R.string.auth_send_code),
        onClick = { onEvent(AuthUiEvent.SendOtp) },
        loading = state.isLoading,
    )
    RulesText(onOpenRules)
}

@Composable
private fun OtpStep(state: AuthUiState, onEvent: (AuthUiEvent) -> Unit) {
    Text(
        text = stringResource(R.string.auth_code_sent_to, state.phone),
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
    )
    // Editing the number is the plain Back event, so it leaves the code step the same way the
    // arrow does.
    TextButton(onClick = { onEvent(AuthUiEvent.Back) }) {
        Text(stringResource(R.string.auth_edit_phone))
    }
    // NumberPassword brings up a digit keyboard, but with no visual transformation set the code
    // stays readable.
    OutlinedTextField(
        value = state.code,
        onValueChange = { onEvent(AuthUiEvent.CodeChanged(it)) },
        label = { Text(stringResource(R.string.auth_code_label)) },
        singleLine = true,
        isError = state.error != null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        modifier = Modifier.fillMaxWidth(),
    )
    AuthError(state.error)
    PrimaryButton(
        text = stringResource(R.string.auth_verify),
        onClick = { onEvent(AuthUiEvent.VerifyOtp) },
        loading = state.isLoading,
    )
    // While the countdown runs the button shows the seconds left and does nothing.
    TextButton(onClick = { onEvent(AuthUiEvent.ResendOtp) }, enabled = state.canResend) {
        Text(
            if (state.resendSeconds > 0) {
                stringResource(R.string.auth_resend_in, state.resendSeconds)
            } else {
                stringResource(R.string.auth_resend)
            },
        )
    }
}

@Composable
private fun RegisterStep(state: AuthUiState, onEvent: (AuthUiEvent) -> Unit) {
    Text(
        text = stringResource(R.string.auth_register_title),
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
    )
    // Neither register field sets isError, so an error on this step shows only as the text below
    // the fields.
    OutlinedTextField(
        value = state.name,
        onValueChange = { onEvent(AuthUiEvent.NameChanged(it)) },
        label = { Text(stringResource(R.string.auth_name_label)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    // The mask changes only what is drawn; state.password keeps the text as typed.
    OutlinedTextField(
        value = state.password,
        onValueChange = { onEvent(AuthUiEvent.PasswordChanged(it)) },
        label = { Text(stringResource(R.string.auth_password_label)) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        modifier = Modifier.fillMaxWidth(),
    )
    AuthError(state.error)
    PrimaryButton(
        text = stringResource(R.string.auth_register),
        onClick = { onEvent(AuthUiEvent.Register) },
        loading = state.isLoading,
    )
}

@Composable
private fun AuthError(error: String?) {
    // Emitting nothing for null means the column gets no empty child and no extra spacedBy gap.
    if (error != null) {
        Text(text = error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }
}

/** "By signing in you accept the rules", with the rules as a link. */
@Composable
private fun RulesText(onOpenRules: () -> Unit) {
    val link = stringResource(R.string.auth_rules_link)
    // Prefix, a space, then the link text, so only the last part reacts to taps.
    val text = buildAnnotatedString {
        append(stringResource(R.string.auth_rules_prefix))
        append(" ")
        // Clickable runs onOpenRules on tap instead of opening a URL; the tag labels the span and
        // the style paints it in the brand colour.
        withLink(
            LinkAnnotation.Clickable(
                tag = "rules",
                styles = TextLinkStyles(SpanStyle(color = ImisColors.brand)),
                linkInteractionListener = { onOpenRules() },
            ),
        ) { append(link) }
    }
    // Text handles taps on the link annotation itself, so no clickable modifier is needed.
    Text(text = text, style = MaterialTheme.typography.bodySmall)
}
