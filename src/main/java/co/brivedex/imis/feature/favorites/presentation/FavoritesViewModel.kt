/*
 * Runs the favourites screen. Bookmarked products come as a cached paged flow, while favourite
 * markets and per-product cart counts live in one StateFlow. User actions arrive through onEvent,
 * and each server call runs in viewModelScope and answers with a state update or a one-off effect.
 * Removing a product cannot edit the paged list, so it ends with a RefreshBookmarks effect for the
 * screen to reload; removing a market edits the markets list directly.
 */
package co.brivedex.imis.feature.favorites.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase
import co.brivedex.imis.feature.favorites.domain.usecase.GetBookmarkedProductsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.GetFavoriteMarketsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase
import co.brivedex.imis.feature.preorder.domain.usecase.SavePreorderProductUseCase
import kotlinx.collections.immutable.toImmutableList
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

class FavoritesViewModel(
    getBookmarkedProductsUseCase: GetBookmarkedProductsUseCase,
    private val toggleProductBookmarkUseCase: ToggleProductBookmarkUseCase,
    private val getFavoriteMarketsUseCase: GetFavoriteMarketsUseCase,
    private val toggleFavoriteMarketUseCase: ToggleFavoriteMarketUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    observeCartItemsUseCase: ObserveCartItemsUseCase,
    private val savePreorderProductUseCase: SavePreorderProductUseCase,
) : ViewModel() {

    /**
     * Only this class writes the state; the screen reads the read-only view.
     */
    private val _state = MutableStateFlow(FavoritesUiState())
    val state: StateFlow<FavoritesUiState> = _state.asStateFlow()

    /**
     * BUFFERED holds effects sent while no one is collecting, such as during a configuration
     * change, up to the channel's default capacity.
     */
    private val _effect = Channel<FavoritesUiEffect>(Channel.BUFFERED)
    val effect: Flow<FavoritesUiEffect> = _effect.receiveAsFlow()

    /** Cached in the view model scope, so the pages survive recomposition. */
    val bookmarks: Flow<PagingData<Product>> = getBookmarkedProductsUseCase().cachedIn(viewModelScope)

    init {
        // The counts follow the cart for the life of the view model; variety rows count apart.
        observeCartItemsUseCase()
            .onEach { items ->
                val counts = items.filter { it.varietyAttributeId == 0 }.associate { it.productId to it.count }
                _state.update { it.copy(cartQuantities = counts.toImmutableMap()) }
            }
            .launchIn(viewModelScope)
        // Markets load as soon as the view model exists, without waiting for the screen.
        onEvent(FavoritesUiEvent.LoadMarkets)
    }

    /**
     * A single dispatcher. Navigation clicks become effects at once, while server and cart work
     * runs in viewModelScope and ends when the view model is cleared.
     */
    fun onEvent(event: FavoritesUiEvent) {
        when (event) {
            FavoritesUiEvent.LoadMarkets -> loadMarkets()
            is FavoritesUiEvent.ProductClicked -> send(FavoritesUiEffect.NavigateToProductDetail(event.productId))
            is FavoritesUiEvent.MarketClicked -> send(FavoritesUiEffect.NavigateToMarketDetail(event.marketId))
            is FavoritesUiEvent.RemoveProduct -> removeProduct(event.productId)
            is FavoritesUiEvent.RemoveMarket -> removeMarket(event.marketId)
            is FavoritesUiEvent.AddToCart -> viewModelScope.launch {
                val product = event.product
                // existingNumber goes as the quantity cap, and the product's display fields go
                // along as a CartProductSnapshot.
                addToCartUseCase(
                    productId = product.id,
                    maxQuantity = product.existingNumber,
                    productSnapshot = CartProductSnapshot(
                        title = product.title,
                        imageUrl = product.imageUrl,
                        price = product.price,
                        finalPrice = product.finalPrice,
                        discount = product.discount,
                        discountPercent = product.discountPercent,
                        marketTitle = product.marketTitle,
                        unit = product.unit,
                        boxPrice = product.boxPrice,
                    ),
                )
            }
            is FavoritesUiEvent.DecrementInCart -> viewModelScope.launch { decrementCartItemUseCase(productId = event.product.id) }
            is FavoritesUiEvent.Preorder -> preorder(event.product)
        }
    }

    /**
     * Clears any old error and raises the loading flag before the call; on failure, the markets
     * read earlier stay in place beside the error text.
     */
    private fun loadMarkets() {
        viewModelScope.launch {
            _state.update { it.copy(isLoadingMarkets = true, marketsError = null) }
            when (val result = getFavoriteMarketsUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoadingMarkets = false, markets = result.data.toImmutableList())
                }
                is AppResult.Failure -> _state.update { it.copy(isLoadingMarkets = false, marketsError = result.error.message) }
            }
        }
    }

    private fun removeProduct(productId: Int) {
        viewModelScope.launch {
            // The use case flips the bookmark on the server; a failure sends its message and
            // leaves the list as it is.
            when (val result = toggleProductBookmarkUseCase(productId)) {
                is AppResult.Success -> {
                    // A null message makes the screen fall back to fav_removed.
                    send(FavoritesUiEffect.ShowMessage(null, R.string.fav_removed))
                    // The server toggles: reloading shows whatever the bookmark now is.
                    send(FavoritesUiEffect.RefreshBookmarks)
                }
                is AppResult.Failure -> send(FavoritesUiEffect.ShowError(result.error.message))
            }
        }
    }

    private fun removeMarket(marketId: Int) {
        viewModelScope.launch {
            // The server toggles; the market is a favourite now, so the answer should be "no longer".
            when (val result = toggleFavoriteMarketUseCase(marketId = marketId, favorite = true)) {
                is AppResult.Success -> if (!result.data) {
                    // Removes the market locally instead of reloading; for example, markets [3, 8,
                    // 11] with id 8 become [3, 11].
                    _state.update { s -> s.copy(markets = s.markets.filterNot { it.id == marketId }.toImmutableList()) }
                    send(FavoritesUiEffect.ShowMessage(null, R.string.fav_removed))
                } else {
                    // The server reports the market as still a favourite, so the list is read
                    // again to match it.
                    loadMarkets()
                }
                is AppResult.Failure -> send(FavoritesUiEffect.ShowError(result.error.message))
            }
        }
    }

    private fun preorder(product: Product) {
        viewModelScope.launch {
            // Always asks for exactly one unit; the server's reply text, when present, becomes the
            // message, and otherwise product_preorder_tag is shown.
            when (val result = savePreorderProductUseCase(product.id, 1)) {
                is AppResult.Success -> send(FavoritesUiEffect.ShowMessage(result.data, R.string.product_preorder_tag))
                is AppResult.Failure -> send(FavoritesUiEffect.ShowError(result.error.message))
            }
        }
    }

    /**
     * Each effect is sent from its own coroutine, so callers never suspend, even when the buffer
     * is full.
     */
    private fun send(effect: FavoritesUiEffect) {
        viewModelScope.launch { _effect.send(effect) }
    }
}
