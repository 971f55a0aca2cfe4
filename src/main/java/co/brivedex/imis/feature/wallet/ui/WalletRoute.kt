/*
 * Connects the wallet screen to its view model. It collects the state with lifecycle awareness and
 * collects the paged transactions. It asks the view model to load once, and turns one-off effects
 * into either opening a URL through the URI handler or showing a long snackbar. Screen events go
 * straight back to the view model's onEvent.
 */
package co.brivedex.imis.feature.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.wallet.presentation.WalletUiEffect
import co.brivedex.imis.feature.wallet.presentation.WalletUiEvent
import co.brivedex.imis.feature.wallet.presentation.WalletViewModel

@Composable
fun WalletRoute(onNavigateBack: () -> Unit, viewModel: WalletViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val transactions = viewModel.transactions.collectAsLazyPagingItems()
    val controller = LocalImisSnackbar.current
    val uriHandler = LocalUriHandler.current
    // Keyed on Unit, so Load is sent once when the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onEvent(WalletUiEvent.Load) }
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is WalletUiEffect.OpenPaymentUrl -> uriHandler.openUri(effect.url)
            is WalletUiEffect.ShowError -> controller.showLong(effect.message)
        }
    }
    WalletScreen(state, transactions, viewModel::onEvent, onNavigateBack)
}
