/*
 * Binds the Support screen to its ViewModel: state is collected lifecycle-aware and drawn by
 * SupportScreen, and user events go back through onEvent. One-shot effects from the ViewModel
 * become caller navigation or a dialer intent.
 */
package co.brivedex.imis.feature.support.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.support.presentation.SupportUiEffect
import co.brivedex.imis.feature.support.presentation.SupportViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Route wrapper for the Support screen — resolves its ViewModel (Hilt),
 * handles one-shot effects (navigation / dialing), and passes the
 * navigation callbacks on to [SupportScreen].
 */
@Composable
fun SupportRoute(
    onNavigateToFaqs: () -> Unit,
    onNavigateToChat: () -> Unit,
    onNavigateBack: (() -> Unit)? = null,
    viewModel: SupportViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Read during composition because the effect handler, which runs outside composition, needs a
    // Context to start the dialer activity.
    val context = LocalContext.current

    // ACTION_DIAL only opens the dialer with the number filled in, so no call starts without the
    // user; a phone of "123" becomes the URI "tel:123".
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            SupportUiEffect.OpenFaqs -> onNavigateToFaqs()
            SupportUiEffect.OpenChat -> onNavigateToChat()
            is SupportUiEffect.DialPhone -> context.startActivity(
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${effect.phone}")),
            )
        }
    }

    SupportScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onBack = onNavigateBack,
    )
}
