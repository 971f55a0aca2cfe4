/*
 * Connects the product detail screen to its view model. The view model's state is passed into
 * ProductDetailScreen, and user actions go back through onEvent. A load is started for each
 * productId. One-off effects from the view model are turned into snackbar messages or calls to the
 * navigation callbacks the caller supplies.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEffect
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEvent
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel

@Composable
fun ProductDetailRoute(
    productId: Int,
    onNavigateToCart: () -> Unit,
    onNavigateToComments: (Int) -> Unit,
    onNavigateToFeatures: (Int) -> Unit,
    onNavigateToQuestions: (Int) -> Unit,
    onNavigateToProduct: (Int) -> Unit,
    onNavigateToMarket: (Int) -> Unit,
    onNavigateToLoginPrompt: () -> Unit = {},
    onNavigateToLogin: () -> Unit = {},
    onNavigateBack: () -> Unit,
    viewModel: ProductDetailViewModel = hiltViewModel(),
) {
    // The screen recomposes each time the view model's state flow emits a new value.
    val uiState by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Keyed on productId, so the load runs again when the id changes but not on every
    // recomposition.
    LaunchedEffect(productId) {
        viewModel.onEvent(ProductDetailUiEvent.Load(productId = productId))
    }

    co.brivedex.imis.core.ui.effect.CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            // Only this message comes from a string resource. The error and message effects carry
            // their own text.
            ProductDetailUiEffect.AddedToCart ->
                snackbar.show(context.getString(R.string.product_added_to_cart))

            is ProductDetailUiEffect.NavigateToProduct -> onNavigateToProduct(effect.productId)
            ProductDetailUiEffect.NavigateToCart -> onNavigateToCart()
            // onNavigateToLogin defaults to a no-op, so this effect does nothing unless the caller
            // supplies a handler.
            ProductDetailUiEffect.NavigateToLogin -> onNavigateToLogin()
            is ProductDetailUiEffect.ShowError -> snackbar.showLong(effect.message)
            is ProductDetailUiEffect.ShowMessage -> snackbar.show(effect.message)
        }
    }

    // The comments, features and questions callbacks capture the current productId, so the screen
    // never has to pass an id for them.
    ProductDetailScreen(
        productId = productId,
        uiState = uiState,
        onEvent = viewModel::onEvent,
        onNavigateToComments = { onNavigateToComments(productId) },
        onNavigateToFeatures = { onNavigateToFeatures(productId) },
        onNavigateToQuestions = { onNavigateToQuestions(productId) },
        onNavigateBack = onNavigateBack,
        onOpenCart = onNavigateToCart,
        onOpenRelated = { relatedId ->
            // Opening the product already on screen does nothing
            if (relatedId != productId) {
                // For example, with productId 5, a related id of 5 is ignored and a related id of
                // 7 navigates.
                onNavigateToProduct(relatedId)
            }
        },
        onNavigateToMarket = onNavigateToMarket,
        onNavigateToLoginPrompt = onNavigateToLoginPrompt,
    )
}
