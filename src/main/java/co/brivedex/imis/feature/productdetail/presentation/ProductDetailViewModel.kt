/*
 * Drives a product detail screen: it loads one product through a use case, keeps all screen data
 * in a single immutable UiState inside a StateFlow, and sends one-time effects such as errors,
 * messages and navigation through a buffered channel. A cart observer started in init caches each
 * emission in latestCartItems and folds it into state, so a load or a variety change can recompute
 * cart counts at once instead of waiting for the next emission. The screen calls onEvent, which
 * dispatches to private handlers for the main product's cart line, related products, bookmarks and
 * preorders. Most handlers read a state snapshot first and then launch work in viewModelScope.
 * User-triggered preorder actions check for a stored access token first and ask for login when it
 * is null or blank.
 */
package co.brivedex.imis.feature.productdetail.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.allowsPurchase
import co.brivedex.imis.core.model.product.isPreorderAvailable
import co.brivedex.imis.core.network.config.NetworkConfig
import co.brivedex.imis.core.network.config.webBaseUrl
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.preorder.domain.usecase.DeletePreorderProductUseCase
import co.brivedex.imis.feature.preorder.domain.usecase.IsProductInPreorderListUseCase
import co.brivedex.imis.feature.preorder.domain.usecase.SavePreorderProductUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductDetailUseCase
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * In the shown code, context is used only to resolve message strings through getString, and
 * networkConfig is used only once, to build htmlContentBaseUrl.
 */
@Suppress("LongParameterList")
class ProductDetailViewModel(
    private val context: Context,
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val toggleBookmarkUseCase: ToggleProductBookmarkUseCase,
    private val observeCartItemsUseCase: ObserveCartItemsUseCase,
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val isProductInPreorderListUseCase: IsProductInPreorderListUseCase,
    private val savePreorderProductUseCase: SavePreorderProductUseCase,
    private val deletePreorderProductUseCase: DeletePreorderProductUseCase,
    networkConfig: NetworkConfig,
) : ViewModel() {
    /**
     * Computed once at construction and public for callers to read; nothing else in this class
     * reads it.
     */
    val htmlContentBaseUrl: String = networkConfig.webBaseUrl()

    /**
     * Every change goes through update { copy(...) }, which applies the copy to the value current
     * at that moment, so concurrent coroutines don't overwrite each other's fields.
     */
    private val _state = MutableStateFlow(ProductDetailUiState())
    val state: StateFlow<ProductDetailUiState> = _state.asStateFlow()

    /**
     * Effects sent while nothing collects wait in the buffer, and send suspends if the buffer
     * fills. Through receiveAsFlow, each effect goes to one collector only, once.
     */
    private val _effect = Channel<ProductDetailUiEffect>(Channel.BUFFERED)
    val effect: Flow<ProductDetailUiEffect> = _effect.receiveAsFlow()

    /**
     * Starts empty, so cart counts read as zero until the observer's first emission arrives.
     */
    private var latestCartItems: List<CartItem> = emptyList()

    /**
     * The collection lives as long as viewModelScope, so cart changes made elsewhere still update
     * this screen.
     */
    init {
        observeCartItemsUseCase()
            .onEach { items ->
                latestCartItems = items
                // Emissions that arrive before a product loads still set totalCartCount and
                // productCartCounts, but cartQuantity stays 0 because no product is known yet.
                syncCartCounts(items)
            }.launchIn(viewModelScope)
    }

    /**
     * With force false, a request for the id already shown is ignored. With force true, the same
     * id reloads while the old content stays visible, because isLoading below evaluates to false
     * when the ids match.
     */
    private fun loadProduct(
        productId: Int,
        force: Boolean,
    ) {
        val alreadyLoaded = _state.value.product?.id == productId
        if (!force && alreadyLoaded) return
        viewModelScope.launch {
            // The spinner shows only when no product is shown or a different one is. Any previous
            // error is cleared before the request.
            _state.update {
                it.copy(
                    isLoading = it.product?.id != productId,
                    error = null,
                )
            }
            when (val result = getProductDetailUseCase(productId)) {
                is AppResult.Success -> {
                    val productDetail = result.data
                    // Picks the first available variety, otherwise the first listed, otherwise
                    // null when there are none. Example: [A unavailable, B available] gives B, and
                    // [A unavailable] gives A.
                    val initialVariety =
                        productDetail.varietyAttributes.firstOrNull { it.isAvailable }
                            ?: productDetail.varietyAttributes.firstOrNull()
                    // Preorder flags belonging to the previously shown product are reset here, and
                    // the count goes back to 1. refreshPreorderMembership then fills in the real
                    // membership.
                    _state.update {
                        it.copy(
                            product = productDetail,
                            isLoading = false,
                            selectedVarietyAttributeId = initialVariety?.attributeId,
                            selectedVarietyAttributeValue = initialVariety?.value,
                            isCheckingPreorderStatus = false,
                            isPreorderActionLoading = false,
                            isInPreorderList = false,
                            showPreorderCountSheet = false,
                            preorderCount = 1,
                        )
                    }
                    // Must follow the state update, because syncCartCounts matches cart lines
                    // against the product and variety just stored.
                    syncCartCounts(latestCartItems)
                    refreshPreorderMembership(productDetail)
                }
                is AppResult.Failure -> {
                    // A failed load keeps any product already shown. The message is stored in
                    // state and also emitted once as ShowError, which gets empty text when the
                    // message is null.
                    _state.update {
                        it.copy(isLoading = false, error = result.error.message)
                    }
                    _effect.send(ProductDetailUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Finds the main product's cart line by product id and the selected variety. A null id becomes
     * 0 and a null value becomes "", the same defaults addToCart, decrementCart and removeFromCart
     * pass, so a product without varieties matches its own line. The value comparison is
     * case-sensitive.
     */
    private fun syncCartCounts(items: List<CartItem>) {
        // The product and selection are read from this snapshot, outside the update lambda below.
        val current = _state.value
        val mainItem = current.product?.let { p ->
            items.firstOrNull { item ->
                item.productId == p.id &&
                    item.varietyAttributeId ==
                    (current.selectedVarietyAttributeId ?: 0) &&
                    item.varietyAttributeValue.equals(
                        current.selectedVarietyAttributeValue.orEmpty(),
                        ignoreCase = false,
                    )
            }
        }
        // 0 when no product is loaded or no cart line matches the selection.
        val quantity = mainItem?.count ?: 0
        // totalCartCount sums every line, including other products and varieties: lines with
        // counts 2 and 3 give 5. In productCartCounts, associate keeps the last entry if a product
        // id repeats.
        _state.update { state ->
            val itemCount = items.sumOf { it.count }
            // Counts of items without a variety, keyed by product id.
            val productCounts = items
                .filter { it.varietyAttributeId == 0 && it.varietyAttributeValue.isEmpty() }
                .associate { it.productId to it.count }
            state.copy(
                cartQuantity = quantity,
                totalCartCount = itemCount,
                productCartCounts = productCounts.toImmutableMap(),
            )
        }
    }

    /**
     * Serves both AddToCart and IncrementQty. It does nothing without a loaded product, when
     * canModifyCart is false, or when the product has varieties but no resolved selectedVariety.
     */
    private fun addToCart() {
        val state = _state.value
        val product = state.product ?: return
        if (!state.canModifyCart) return
        if (product.varietyAttributes.isNotEmpty() &&
            state.selectedVariety == null
        ) {
            return
        }
        // Captured before launching, so AddedToCart fires only when the line starts at 0. Example:
        // cartQuantity 0 emits the effect, and cartQuantity 2 does not.
        val hadItem = state.cartQuantity > 0
        viewModelScope.launch {
            _state.update { it.copy(isAddingToCart = true) }
            // Taken from the tap-time snapshot, so a variety change during the add doesn't alter
            // what is added.
            val selectedVariety = state.selectedVariety
            // The variety's values win over the product's for the stock cap, image, price, final
            // price and discount. Discount percent, market title, unit and box price always come
            // from the product.
            addToCartUseCase(
                productId = product.id,
                varietyAttributeId = state.selectedVarietyAttributeId ?: 0,
                varietyAttributeValue = state.selectedVarietyAttributeValue.orEmpty(),
                maxQuantity = selectedVariety?.existingNumber ?: product.existingNumber,
                productSnapshot = CartProductSnapshot(
                    title = product.title,
                    imageUrl = selectedVariety?.imageUrl ?: product.imageUrl,
                    price = selectedVariety?.price ?: product.price,
                    finalPrice = selectedVariety?.finalPrice ?: product.finalPrice,
                    discount = selectedVariety?.discount ?: product.discount,
                    discountPercent = product.discountPercent,
                    marketTitle = product.marketTitle,
                    unit = product.unit,
                    boxPrice = product.boxPrice,
                ),
            )
            // Runs after the use case returns, whatever its outcome, because the return value
            // isn't read here.
            _state.update { it.copy(isAddingToCart = false) }
            if (!hadItem) {
                _effect.send(ProductDetailUiEffect.AddedToCart)
            }
        }
    }

    /**
     * Gated only on isMarketOpen, unlike addToCart, which checks canModifyCart. It has no floor
     * check of its own.
     */
    private suspend fun decrementCart() {
        val state = _state.value
        if (!state.isMarketOpen) return
        val product = state.product ?: return
        decrementCartItemUseCase(
            productId = product.id,
            varietyAttributeId = state.selectedVarietyAttributeId ?: 0,
            varietyAttributeValue = state.selectedVarietyAttributeValue.orEmpty(),
        )
    }

    /**
     * Uses the same 0 and "" defaults as syncCartCounts, so it targets the line shown in
     * cartQuantity.
     */
    private suspend fun removeFromCart() {
        val state = _state.value
        if (!state.isMarketOpen) return
        val product = state.product ?: return
        removeFromCartUseCase(
            productId = product.id,
            varietyAttributeId = state.selectedVarietyAttributeId ?: 0,
            varietyAttributeValue = state.selectedVarietyAttributeValue.orEmpty(),
        )
    }

    /**
     * Searches only the loaded product's related list. It returns null when no product is loaded
     * or the id isn't listed, which turns every related handler into a no-op.
     */
    private fun findRelatedProduct(productId: Int): Product? =
        _state.value.product?.relatedProducts?.find { it.id == productId }

    /**
     * A related product with varieties can't be added here because no selection exists for it, so
     * the user is sent to its own detail screen instead.
     */
    private fun relatedAddToCart(productId: Int) {
        val related = findRelatedProduct(productId) ?: return
        if (!related.priceOverride.allowsPurchase(related.finalPrice, related.existingNumber)) return
        if (related.varietyAttributes.isNotEmpty()) {
            viewModelScope.launch { _effect.send(ProductDetailUiEffect.NavigateToProduct(productId)) }
            return
        }
        viewModelScope.launch {
            // Passes existingNumber as the cap unchanged, unlike relatedIncrementInCart, which
            // turns a non-positive stock into Int.MAX_VALUE.
            addToCartUseCase(
                productId = related.id,
                maxQuantity = related.existingNumber,
                productSnapshot = CartProductSnapshot(
                    title = related.title,
                    imageUrl = related.imageUrl,
                    price = related.price,
                    finalPrice = related.finalPrice,
                    discount = related.discount,
                    discountPercent = related.discountPercent,
                    marketTitle = related.marketTitle,
                    unit = related.unit,
                    boxPrice = related.boxPrice,
                ),
            )
        }
    }

    /**
     * Unlike relatedAddToCart, there is no variety check here, and a non-positive existingNumber
     * becomes an Int.MAX_VALUE cap. Example: stock 5 gives cap 5, and stock 0 gives Int.MAX_VALUE.
     */
    private fun relatedIncrementInCart(productId: Int) {
        val related = findRelatedProduct(productId) ?: return
        if (!related.priceOverride.allowsPurchase(related.finalPrice, related.existingNumber)) return
        viewModelScope.launch {
            // Read inside the coroutine from the no-variety counts. 0 means this add creates the
            // line, which triggers AddedToCart.
            val previousQty = _state.value.productCartCounts[productId] ?: 0
            addToCartUseCase(
                productId = related.id,
                maxQuantity = related.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE,
                productSnapshot = CartProductSnapshot(
                    title = related.title,
                    imageUrl = related.imageUrl,
                    price = related.price,
                    finalPrice = related.finalPrice,
                    discount = related.discount,
                    discountPercent = related.discountPercent,
                    marketTitle = related.marketTitle,
                    unit = related.unit,
                    boxPrice = related.boxPrice,
                ),
            )
            if (previousQty == 0) {
                _effect.send(ProductDetailUiEffect.AddedToCart)
            }
        }
    }

    /**
     * Stops at 1: a count of 3 decrements, while 1 or 0 returns. Removing the last unit needs
     * RelatedRemoveFromCart.
     */
    private suspend fun relatedDecrementInCart(productId: Int) {
        val current = _state.value.productCartCounts[productId] ?: 0
        if (current <= 1) return
        decrementCartItemUseCase(productId)
    }

    /**
     * Flips the flag optimistically. The current value comes from bookmarkOverrides first, then
     * the related product's own flag, then false. The related Product objects are never modified;
     * overrides in state carry the visible value.
     */
    private fun toggleRelatedFavorite(productId: Int) {
        val state = _state.value
        val isBookmarked =
            state.bookmarkOverrides[productId]
                ?: state.product?.relatedProducts?.find { it.id == productId }?.isBookmarked
                ?: false
        // Shown immediately, before the request, so the toggle feels instant.
        _state.update {
            it.copy(bookmarkOverrides = (it.bookmarkOverrides + (productId to !isBookmarked)).toImmutableMap())
        }
        viewModelScope.launch {
            when (val result = toggleBookmarkUseCase(productId)) {
                is AppResult.Success -> {
                    // The server's value replaces the guess, even if it differs from the flip.
                    _state.update {
                        it.copy(
                            bookmarkOverrides = (it.bookmarkOverrides + (productId to result.data.isBookmarked)).toImmutableMap(),
                        )
                    }
                    // Chosen from the server's value rather than the local flip.
                    val msgRes =
                        if (result.data.isBookmarked) {
                            co.brivedex.imis.core.designsystem.R.string.fav_added
                        } else {
                            co.brivedex.imis.core.designsystem.R.string.fav_removed
                        }
                    _effect.send(ProductDetailUiEffect.ShowMessage(context.getString(msgRes)))
                }
                is AppResult.Failure -> {
                    // Restores the value captured before the flip.
                    _state.update {
                        it.copy(
                            bookmarkOverrides = (it.bookmarkOverrides + (productId to isBookmarked)).toImmutableMap(),
                        )
                    }
                    _effect.send(ProductDetailUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Skipped entirely when preorder isn't available for the product's priceOverride. Without a
     * token, membership is set to false and no request is made.
     */
    private fun refreshPreorderMembership(product: Product) {
        if (!product.priceOverride.isPreorderAvailable()) return
        viewModelScope.launch {
            val token = sessionLocalDataSource.currentAccessToken()
            if (token.isNullOrBlank()) {
                _state.update {
                    it.copy(isCheckingPreorderStatus = false, isInPreorderList = false)
                }
                return@launch
            }
            // Set only once a request will actually be made.
            _state.update { it.copy(isCheckingPreorderStatus = true) }
            // A failed check is treated as not in the list, with no error effect.
            when (val result = isProductInPreorderListUseCase(product.id)) {
                is AppResult.Success ->
                    _state.update {
                        it.copy(
                            isCheckingPreorderStatus = false,
                            isInPreorderList = result.data,
                        )
                    }
                is AppResult.Failure ->
                    _state.update {
                        it.copy(isCheckingPreorderStatus = false, isInPreorderList = false)
                    }
            }
        }
    }

    /**
     * The guard and coerceAtMost both bound the count by preorderCountMax. Example: count 3 with
     * max 3 stays 3.
     */
    private fun incrementPreorderCount() {
        val current = _state.value
        if (current.preorderCount >= current.preorderCountMax) return
        _state.update { it.copy(preorderCount = (it.preorderCount + 1).coerceAtMost(it.preorderCountMax)) }
    }

    /**
     * The floor is 1, so 2 becomes 1 and 1 stays 1.
     */
    private fun decrementPreorderCount() {
        if (_state.value.preorderCount <= 1) return
        _state.update { it.copy(preorderCount = it.preorderCount - 1) }
    }

    /**
     * Clamps to 0..max, so 50 with max 10 becomes 10 and -2 becomes 0. confirmPreorderCount later
     * raises 0 to 1.
     */
    private fun updatePreorderCount(count: Int) {
        val max = _state.value.preorderCountMax
        _state.update { it.copy(preorderCount = count.coerceIn(0, max)) }
    }

    /**
     * Ignored while a save or delete runs, so the sheet stays open until that result arrives.
     */
    private fun dismissPreorderCountSheet() {
        if (_state.value.isPreorderActionLoading) return
        _state.update {
            it.copy(
                showPreorderCountSheet = false,
                preorderCount = 1,
            )
        }
    }

    /**
     * isInPreorderList is read after the token lookup suspends, so it reflects the latest state.
     * Removal needs no sheet, while adding first opens the count sheet at 1.
     */
    private fun togglePreorder() {
        val product = _state.value.product ?: return
        if (!product.priceOverride.isPreorderAvailable()) return
        viewModelScope.launch {
            val token = sessionLocalDataSource.currentAccessToken()
            if (token.isNullOrBlank()) {
                _effect.send(ProductDetailUiEffect.NavigateToLogin)
                return@launch
            }
            if (_state.value.isInPreorderList) {
                deleteFromPreorder(product.id)
            } else {
                _state.update {
                    it.copy(
                        showPreorderCountSheet = true,
                        preorderCount = 1,
                    )
                }
            }
        }
    }

    /**
     * Runs inside togglePreorder's coroutine. A non-blank server message is shown; otherwise a
     * local string is used. On failure, isInPreorderList stays unchanged.
     */
    private suspend fun deleteFromPreorder(productId: Int) {
        _state.update { it.copy(isPreorderActionLoading = true) }
        when (val result = deletePreorderProductUseCase(productId)) {
            is AppResult.Success -> {
                _state.update {
                    it.copy(
                        isPreorderActionLoading = false,
                        isInPreorderList = false,
                    )
                }
                _effect.send(
                    ProductDetailUiEffect.ShowMessage(
                        result.data?.takeUnless { it.isBlank() }
                            ?: context.getString(
                                co.brivedex.imis.core.designsystem.R.string.product_remove_from_preorder,
                            ),
                    ),
                )
            }
            is AppResult.Failure -> {
                _state.update { it.copy(isPreorderActionLoading = false) }
                _effect.send(ProductDetailUiEffect.ShowError(result.error.message.orEmpty()))
            }
        }
    }

    /**
     * Sends the sheet's count to the server and closes the sheet only on success. On failure, the
     * sheet stays open with the count kept for a retry.
     */
    private fun confirmPreorderCount() {
        val product = _state.value.product ?: return
        if (!product.priceOverride.isPreorderAvailable()) return
        viewModelScope.launch {
            val token = sessionLocalDataSource.currentAccessToken()
            if (token.isNullOrBlank()) {
                _effect.send(ProductDetailUiEffect.NavigateToLogin)
                return@launch
            }
            // Clamped to 1..max, so a typed 0 is sent as 1. It is written back so the sheet shows
            // the value actually sent.
            val count = _state.value.preorderCount.coerceIn(1, _state.value.preorderCountMax)
            _state.update { it.copy(isPreorderActionLoading = true, preorderCount = count) }
            when (val result = savePreorderProductUseCase(product.id, count)) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(
                            isPreorderActionLoading = false,
                            isInPreorderList = true,
                            showPreorderCountSheet = false,
                            preorderCount = 1,
                        )
                    }
                    _effect.send(
                        ProductDetailUiEffect.ShowMessage(
                            result.data?.takeUnless { it.isBlank() }
                                ?: context.getString(
                                    co.brivedex.imis.core.designsystem.R.string.product_add_to_preorder,
                                ),
                        ),
                    )
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isPreorderActionLoading = false) }
                    _effect.send(ProductDetailUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Updates only the main product's isBookmarked. bookmarkOverrides for related products are
     * untouched, and a failure leaves state as it was.
     */
    private fun toggleBookmark() {
        val product = _state.value.product ?: return
        viewModelScope.launch {
            // The server toggles the flag, and the returned value replaces it.
            // Nothing changes on screen until the request succeeds.
            when (val result = toggleBookmarkUseCase(product.id)) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(product = it.product?.copy(isBookmarked = result.data.isBookmarked))
                    }
                    val msgRes =
                        if (result.data.isBookmarked) {
                            co.brivedex.imis.core.designsystem.R.string.fav_added
                        } else {
                            co.brivedex.imis.core.designsystem.R.string.fav_removed
                        }
                    _effect.send(ProductDetailUiEffect.ShowMessage(context.getString(msgRes)))
                }
                is AppResult.Failure -> _effect.send(ProductDetailUiEffect.ShowError(result.error.message.orEmpty()))
            }
        }
    }

    /**
     * The single entry point from the screen. Suspend handlers are wrapped in launch here, while
     * the others launch their own coroutines or update state synchronously.
     */
    fun onEvent(event: ProductDetailUiEvent) {
        when (event) {
            is ProductDetailUiEvent.Load -> loadProduct(event.productId, event.force)
            is ProductDetailUiEvent.SelectVariety -> {
                _state.update {
                    it.copy(
                        selectedVarietyAttributeId = event.attributeId,
                        selectedVarietyAttributeValue = event.value,
                    )
                }
                // Re-syncs against the cached list so cartQuantity switches to the new variety's
                // line without waiting for a cart emission.
                syncCartCounts(latestCartItems)
            }
            ProductDetailUiEvent.IncrementQty -> addToCart()
            ProductDetailUiEvent.DecrementQty -> viewModelScope.launch { decrementCart() }
            ProductDetailUiEvent.RemoveFromCart -> viewModelScope.launch { removeFromCart() }
            ProductDetailUiEvent.AddToCart -> addToCart()
            ProductDetailUiEvent.TogglePreorder -> togglePreorder()
            ProductDetailUiEvent.DismissPreorderCountSheet -> dismissPreorderCountSheet()
            is ProductDetailUiEvent.PreorderCountChanged -> updatePreorderCount(event.count)
            ProductDetailUiEvent.IncrementPreorderCount -> incrementPreorderCount()
            ProductDetailUiEvent.DecrementPreorderCount -> decrementPreorderCount()
            ProductDetailUiEvent.ConfirmPreorderCount -> confirmPreorderCount()
            ProductDetailUiEvent.ToggleBookmark -> toggleBookmark()
            is ProductDetailUiEvent.RelatedAddToCart ->
                relatedAddToCart(event.productId)
            is ProductDetailUiEvent.RelatedIncrementInCart ->
                relatedIncrementInCart(event.productId)
            is ProductDetailUiEvent.RelatedDecrementInCart ->
                viewModelScope.launch {
                    relatedDecrementInCart(event.productId)
                }
            is ProductDetailUiEvent.RelatedRemoveFromCart ->
                viewModelScope.launch {
                    // Removes the whole no-variety line by product id, with no count check, unlike
                    // the floor in relatedDecrementInCart.
                    removeFromCartUseCase(event.productId)
                }
            is ProductDetailUiEvent.RelatedToggleFavorite ->
                toggleRelatedFavorite(event.productId)
            // Clears only the stored error. The ShowError effect was already delivered separately
            // when the load failed.
            ProductDetailUiEvent.DismissError ->
                _state.update { it.copy(error = null) }
        }
    }
}
