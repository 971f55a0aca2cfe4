/*
 * Links the product description screen to ProductDetailViewModel. It collects the view model's
 * state, asks it to load the requested product, and passes that product's description and the view
 * model's HTML base URL to the screen.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEvent
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel

@Composable
fun ProductDescriptionRoute(
  productId: Int,
  onNavigateBack: () -> Unit,
  viewModel: ProductDetailViewModel = hiltViewModel(),
) {
  val state by viewModel.state.collectAsState()
  // Keyed on productId, so this check runs on first composition and then only when the id changes,
  // not on every state update.
  LaunchedEffect(productId) {
    // Only reload when the loaded product isn't the requested one.
    if (state.product?.id != productId) viewModel.onEvent(ProductDetailUiEvent.Load(productId))
  }
  ProductDescriptionScreen(
    description = state.product?.description.orEmpty(),
    onNavigateBack = onNavigateBack,
    htmlContentBaseUrl = viewModel.htmlContentBaseUrl,
  )
}
