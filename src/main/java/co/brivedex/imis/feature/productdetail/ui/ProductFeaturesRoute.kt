package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.model.product.ProductAttribute
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEvent
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Connected product-features route.
 *
 * Reads the product from [ProductDetailViewModel] (loading it when the held product
 * is missing or has another id), extracts its attributes & description, and renders
 * the stateless [ProductFeaturesScreen] layout.
 */
@Composable
internal fun ProductFeaturesRoute(
    productId: Int,
    onNavigateBack: () -> Unit,
    model: ProductDetailViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so state stops updating while the screen is below
    // STARTED and resumes on return.
    val state by model.state.collectAsStateWithLifecycle()
    LaunchedEffect(productId) {
        // Skips a reload when the held product already matches, so returning to this screen from
        // the detail screen reuses the loaded product.
        if (state.product?.id != productId) {
            model.onEvent(ProductDetailUiEvent.Load(productId = productId))
        }
    }
    // Until the load finishes product is null, so attributes and description fall back to empty
    // and the screen shows its empty view.
    val product = state.product
    val attributes: List<ProductAttribute> = product?.attributes.orEmpty()
    val description = product?.description.orEmpty()

    ProductFeaturesScreen(
        attributes = attributes,
        description = description,
        htmlBaseUrl = model.htmlContentBaseUrl,
        onNavigateBack = onNavigateBack,
    )
}
