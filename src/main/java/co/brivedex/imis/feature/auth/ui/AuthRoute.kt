/*
 * Binds the sign-in view model to the screen and to navigation. State is collected with the
 * lifecycle and drawn by AuthScreen, user actions return as AuthUiEvent through viewModel.onEvent,
 * and the view model's one-off effects choose where to leave. While the code step is on screen, an
 * SMS listener feeds a received code through the same events as typing it and pressing verify.
 */
package co.brivedex.imis.feature.auth.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.auth.presentation.AuthStep
import co.brivedex.imis.feature.auth.presentation.AuthUiEffect
import co.brivedex.imis.feature.auth.presentation.AuthUiEvent
import co.brivedex.imis.feature.auth.presentation.AuthViewModel
import co.brivedex.imis.feature.auth.sms.SmsOtpRetriever

/**
 * Sign-in. When login was forced with nothing behind it ([isLoginRedirect]), a successful sign-in
 * goes on through [onLoginSuccess]; otherwise it returns to the screen that asked for it through
 * [onBack].
 */
@Composable
fun AuthRoute(
    onLoginSuccess: () -> Unit,
    onBack: () -> Unit,
    onOpenRules: () -> Unit,
    isLoginRedirect: Boolean,
    viewModel: AuthViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on the context so one retriever survives recomposition; it holds the application
    // context, so its receiver does not keep the activity.
    val smsOtpRetriever = remember(context) { SmsOtpRetriever(context.applicationContext) }

    // The code in an arriving SMS is filled in and checked at once, while the code step shows.
    if (state.step == AuthStep.Otp) {
        // Once the step changes, this effect leaves composition and onDispose stops the listener,
        // so a late SMS cannot fill the code on another step.
        DisposableEffect(smsOtpRetriever) {
            smsOtpRetriever.start { code ->
                viewModel.onEvent(AuthUiEvent.CodeChanged(code))
                viewModel.onEvent(AuthUiEvent.VerifyOtp)
            }
            onDispose { smsOtpRetriever.stop() }
        }
    }

    // System back walks the steps the same way as the back arrow.
    BackHandler { viewModel.onEvent(AuthUiEvent.Back) }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            AuthUiEffect.LoginSuccess -> if (isLoginRedirect) onLoginSuccess() else onBack()
            AuthUiEffect.NavigateBack -> onBack()
        }
    }

    AuthScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onOpenRules = onOpenRules,
        isLoginRedirect = isLoginRedirect,
    )
}
