/*
 * Holds the state of the market detail screen: the market, its products, cart counts and the
 * bookmark and favorite toggles. UI events enter through onEvent and are routed to private
 * handlers. Those handlers run use cases in viewModelScope and write results into one
 * MarketDetailUiState flow. One-off messages go out through a buffered effect channel. Cart
 * actions depend on the product list already being in state, because findProduct searches only the
 * loaded products, and bookmark changes are kept in bookmarkOverrides rather than in the products
 * themselves.
 */
package co.brivedex.imis.feature.markets.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.model.product.allowsPurchase
import co.brivedex.imis.core.network.config.NetworkConfig
import co.brivedex.imis.core.network.config.webBaseUrl
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketDetailUseCase
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketProductsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleMarketProductBookmarkUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarketDetailViewModel(
    private val context: Context,
    private val getMarketDetailUseCase: GetMarketDetailUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteMarketUseCase,
    private val toggleProductBookmarkUseCase: ToggleMarketProductBookmarkUseCase,
    private val getMarketProductsUseCase: GetMarketProductsUseCase,
    private val observeCartCountUseCase: ObserveCartCountUseCase,
    private val observeCartItemsUseCase: ObserveCartItemsUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    networkConfig: NetworkConfig,
) : ViewModel() {

    /**
     * Computed once at construction from networkConfig, so later config changes are not reflected
     * here.
     */
    val htmlContentBaseUrl: String = networkConfig.webBaseUrl()

    private val _state = MutableStateFlow(MarketDetailUiState())
    val state: StateFlow<MarketDetailUiState> = _state.asStateFlow()

    /**
     * With receiveAsFlow each effect reaches only one collector, and effects sent while nobody
     * collects wait in the buffer until the screen collects again.
     */
    private val _effect = Channel<MarketDetailUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Both flows are collected for the whole life of the view model and stop when viewModelScope
     * is cancelled. The total count and the per-product counts come from separate flows, so they
     * can update at different moments.
     */
    init {
        observeCartCountUseCase()
            .onEach { count -> _state.update { it.copy(cartCount = count) } }
            .launchIn(viewModelScope)

        observeCartItemsUseCase()
            .onEach { items -> syncCartCounts(items) }
            .launchIn(viewModelScope)
    }

    /**
     * Decrement and remove launch their own coroutine here, while the other handlers launch inside
     * themselves or update state directly.
     */
    fun onEvent(event: MarketDetailUiEvent) {
        when (event) {
            is MarketDetailUiEvent.Load -> load(event.marketId, event.force)
            MarketDetailUiEvent.ToggleFavorite -> toggleFavorite()
            is MarketDetailUiEvent.ToggleProductBookmark -> toggleProductBookmark(event.productId)
            is MarketDetailUiEvent.AddProductToCart -> addProductToCart(event.productId)
            is MarketDetailUiEvent.IncrementProductInCart -> incrementProductInCart(event.productId)
            is MarketDetailUiEvent.DecrementProductInCart ->
                viewModelScope.launch { decrementProductInCart(event.productId) }
            is MarketDetailUiEvent.RemoveProductFromCart ->
                viewModelScope.launch { removeFromCartUseCase(event.productId) }
            // Clears only the error field, and any ShowError effect already sent is unaffected.
            MarketDetailUiEvent.DismissError ->
                _state.update { it.copy(error = null) }
        }
    }

    /**
     * Example: items (5, variety 0, "", count 2), (5, variety 3, "red", count 1) and (7, 0, "", 4)
     * give {5=2, 7=4}. If two plain entries share a product id, associate keeps the last one.
     */
    private fun syncCartCounts(items: List<CartItem>) {
        // Only plain products (no variety) are counted per product id.
        val counts = items
            .filter { it.varietyAttributeId == 0 && it.varietyAttributeValue.isEmpty() }
            .associate { it.productId to it.count }
        _state.update { it.copy(productCartCounts = counts.toImmutableMap()) }
    }

    private fun addProductToCart(productId: Int) {
        // Returns silently when the product is not in the loaded list, for example before products
        // arrive or after their request failed.
        val product = findProduct(productId) ?: return
        if (!product.priceOverride.allowsPurchase(
                finalPrice = product.finalPrice,
                existingNumber = product.existingNumber,
            )
        ) {
            return
        }
        viewModelScope.launch {
            // Stock of zero or less means no cap is passed: existingNumber 0 gives Int.MAX_VALUE
            // and 3 gives 3. The cap itself is applied by addToCartUseCase.
            val max = if (product.existingNumber <= 0) Int.MAX_VALUE else product.existingNumber
            addToCartUseCase(product.id, maxQuantity = max, productSnapshot = product.toCartSnapshot())
        }
    }

    /**
     * Goes through the same purchase check and the same addToCartUseCase call as addProductToCart,
     * so increment and add differ only in the event that triggers them.
     */
    private fun incrementProductInCart(productId: Int) {
        val product = findProduct(productId) ?: return
        if (!product.priceOverride.allowsPurchase(
                finalPrice = product.finalPrice,
                existingNumber = product.existingNumber,
            )
        ) return
        val max = if (product.existingNumber <= 0) Int.MAX_VALUE else product.existingNumber
        viewModelScope.launch {
            addToCartUseCase(
                productId = product.id,
                maxQuantity = max,
                productSnapshot = product.toCartSnapshot(),
            )
        }
    }

    /**
     * Decrements only when the plain count is above 1. A count of 1, or a product missing from
     * productCartCounts (such as an item with a variety), does nothing here, so the last unit must
     * be removed through RemoveProductFromCart.
     */
    private suspend fun decrementProductInCart(productId: Int) {
        val count = _state.value.productCartCounts[productId] ?: return
        if (count > 1) decrementCartItemUseCase(productId)
    }

    private fun findProduct(productId: Int): MarketProduct? =
        _state.value.products.find { it.id == productId }

    /**
     * Discount is price minus finalPrice, floored at zero: price 1000 and finalPrice 800 give 200,
     * and a finalPrice above price gives 0.
     */
    private fun MarketProduct.toCartSnapshot() = CartProductSnapshot(
        title = title,
        imageUrl = imageUrl,
        price = price,
        finalPrice = finalPrice,
        discount = (price - finalPrice).coerceAtLeast(0L),
        discountPercent = discountPercent,
        marketTitle = shopTitle,
        boxPrice = boxPrice,
    )

    private fun load(marketId: Int, force: Boolean = false) {
        // Skips the request when the same market is already shown, unless force is set. If an
        // earlier load failed, market does not match, so the call proceeds.
        if (!force && _state.value.market?.id == marketId) return

        viewModelScope.launch {
            // The loading flag is set only when a different market is on screen, so a forced
            // refresh of the same market keeps the current content visible.
            _state.update { it.copy(isLoading = it.market?.id != marketId, error = null) }
            when (val marketResult = getMarketDetailUseCase(marketId)) {
                is AppResult.Success ->
                    _state.update { it.copy(isLoading = false, market = marketResult.data) }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = marketResult.error.message) }
                    // A failure both stores the message in state and sends it as an effect, using
                    // an empty string when the error has no message.
                    _effect.send(MarketDetailUiEffect.ShowError(marketResult.error.message ?: ""))
                }
            }
        }

        // Runs at the same time as the market request. On failure the previous products stay in
        // state and no error is shown.
        viewModelScope.launch {
            when (val productsResult = getMarketProductsUseCase(marketId)) {
                is AppResult.Success ->
                    _state.update { it.copy(products = productsResult.data.toImmutableList()) }
                is AppResult.Failure -> Unit
            }
        }
    }

    private fun toggleFavorite() {
        val market = _state.value.market ?: return
        // Stops a second toggle while one request is still pending.
        if (_state.value.isTogglingFavorite) return
        viewModelScope.launch {
            _state.update { it.copy(isTogglingFavorite = true) }
            // Sends the current favorite value and takes the new value from result.data, rather
            // than negating it locally.
            when (val result = toggleFavoriteUseCase(marketId = market.id, favorite = market.isFavorite)) {
                is AppResult.Success -> {
                    val isFavorite = result.data
                    _state.update {
                        it.copy(
                            isTogglingFavorite = false,
                            market = it.market?.copy(isFavorite = isFavorite),
                        )
                    }
                    _effect.send(
                        MarketDetailUiEffect.ShowMessage(
                            context.getString(
                                if (isFavorite) R.string.fav_added else R.string.fav_removed,
                            ),
                        ),
                    )
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isTogglingFavorite = false) }
                    _effect.send(MarketDetailUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    private fun toggleProductBookmark(productId: Int) {
        val product = _state.value.products.find { it.id == productId } ?: return
        // An override takes precedence over the product's own flag, so repeated taps toggle from
        // the value last shown.
        val currentlyBookmarked = _state.value.bookmarkOverrides[productId] ?: product.isBookmarked
        // Optimistic update; reverted if the request fails.
        _state.update { it.copy(bookmarkOverrides = (it.bookmarkOverrides + (productId to !currentlyBookmarked)).toImmutableMap()) }

        viewModelScope.launch {
            // Sends the value from before the toggle, and the optimistic value stays in place
            // until the result arrives.
            when (val result = toggleProductBookmarkUseCase(productId = productId, bookmarked = currentlyBookmarked)) {
                is AppResult.Success -> {
                    // The override is replaced with the state reported in the result, even if it
                    // differs from the optimistic value.
                    val (actualState, serverMessage) = result.data
                    _state.update { it.copy(bookmarkOverrides = (it.bookmarkOverrides + (productId to actualState)).toImmutableMap()) }
                    // A null or blank server message falls back to the local added or removed
                    // string.
                    val msg = if (serverMessage.isNullOrBlank()) {
                        context.getString(if (actualState) R.string.fav_added else R.string.fav_removed)
                    } else {
                        serverMessage
                    }
                    _effect.send(MarketDetailUiEffect.ShowMessage(msg))
                }
                is AppResult.Failure -> {
                    // Restores the value from before the toggle. Unlike load, a missing error
                    // message falls back to the net_request_failed string instead of an empty one.
                    _state.update { it.copy(bookmarkOverrides = (it.bookmarkOverrides + (productId to currentlyBookmarked)).toImmutableMap()) }
                    _effect.send(MarketDetailUiEffect.ShowError(result.error.message ?: context.getString(R.string.net_request_failed)))
                }
            }
        }
    }
}
