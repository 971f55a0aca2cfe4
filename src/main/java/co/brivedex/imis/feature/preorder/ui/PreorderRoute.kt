/*
 * Connects the preorder view model to its screen: it collects the paged products and UI state,
 * turns one-time effects into navigation, snackbar messages or a list refresh, and hands the view
 * model's event handler to the screen.
 */
package co.brivedex.imis.feature.preorder.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.preorder.presentation.PreorderUiEffect
import co.brivedex.imis.feature.preorder.presentation.PreorderViewModel

@Composable
fun PreorderRoute(
    onProductClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    viewModel: PreorderViewModel = hiltViewModel(),
) {
    val products = viewModel.products.collectAsLazyPagingItems()
    // Reading state through the delegate subscribes this composition, so every new state value
    // recomposes the route.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbarController = LocalImisSnackbar.current

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is PreorderUiEffect.NavigateToProductDetail ->
                onProductClick(effect.productId)
            is PreorderUiEffect.ShowError -> snackbarController.showLong(effect.message)
            is PreorderUiEffect.ShowMessage -> {
                // A blank server message falls back to the bundled string resource
                val message = effect.message?.takeIf { it.isNotBlank() }
                    ?: context.getString(effect.fallbackResId)
                snackbarController.show(message)
            }
            // The refresh acts on the LazyPagingItems collected above, so a refresh the view model
            // requests reloads the list the screen shows.
            PreorderUiEffect.RefreshList -> products.refresh()
        }
    }

    PreorderScreen(
        products,
        state,
        viewModel::onEvent,
        onBackClick
    )
}
