/*
 * Drives the search screen: typed text is debounced into paged product and market results, and the
 * screen gets one UI state flow plus a stream of one-off effects such as navigation and messages.
 * onEvent is the single entry for user actions. Cart actions call cart use cases, and cart counts
 * reach the state only through the observed cart summary, not by direct writes. The variant sheet
 * keeps a product and per-variety counts in state until checkout writes them to the cart or
 * dismissal clears them. Market search runs only while the app config allows the market tab and
 * that tab is selected.
 */
package co.brivedex.imis.feature.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.config.domain.supportsCatalogMarketTab
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.model.CartSummary
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase
import co.brivedex.imis.feature.catalog.ui.findByPackedId
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * observeAppConfigUseCase is not stored as a property; it is used only once, in init, to start the
 * config subscription.
 */
class SearchViewModel(
    private val getProducts: GetProductsUseCase,
    private val getMarkets: GetMarketsUseCase,
    private val toggleProductBookmarkUseCase: ToggleProductBookmarkUseCase,
    private val getProductForVariantsUseCase: GetProductForVariantsUseCase,
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val observeCartSummaryUseCase: ObserveCartSummaryUseCase,
    private val setCartItemCountUseCase: SetCartItemCountUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
) : ViewModel() {

    /**
     * Every change goes through update, so coroutines launched from onEvent do atomic
     * read-modify-write on the same state and do not lose each other's changes.
     */
    private val _state = MutableStateFlow(SearchUiState())
    val state: StateFlow<SearchUiState> = _state.asStateFlow()

    /**
     * The buffered channel lets send return without waiting for a collector until the buffer
     * fills, and receiveAsFlow hands each effect to one collector once, so a navigation is not
     * replayed when the screen collects again.
     */
    private val _effect = Channel<SearchUiEffect>(Channel.BUFFERED)
    val effect: Flow<SearchUiEffect> = _effect.receiveAsFlow()

    /**
     * The raw query is kept apart from state.query, so the text field shows every keystroke at
     * once while searches see only the debounced value.
     */
    private val _queryFlow = MutableStateFlow("")
    private val _marketsTabActive = MutableStateFlow(false)

    /**
     * A value is passed on only after 300 ms without a new keystroke. Typing "abc", then "abcd",
     * then back to "abc" within that window emits nothing new, so paging does not restart.
     */
    private val debouncedQuery = _queryFlow.debounce(300).distinctUntilChanged()

    // Searching starts only once the query is longer than two characters.
    val products = debouncedQuery
        .flatMapLatest { query ->
            if (query.length > 2) getProducts(query = query) else flowOf(PagingData.empty())
        }
        .cachedIn(viewModelScope)

    /**
     * Combining with the tab flag means a tab switch alone re-runs the search. With query "tea"
     * and the tab off, the result is empty; selecting tab 1 emits (tea, true) and getMarkets runs.
     * flatMapLatest cancels the previous paging source.
     */
    val markets = combine(debouncedQuery, _marketsTabActive) { query, tab ->
        query to tab
    }
        .flatMapLatest { (query, tab) ->
            if (tab && query.length > 2) getMarkets(query = query) else flowOf(PagingData.empty())
        }
        .cachedIn(viewModelScope)

    init {
        observeAppConfigUseCase()
            .onEach { config ->
                val showMarketTab = config?.appMode?.supportsCatalogMarketTab() ?: false
                // A null config or an app mode without market support hides the tab. selectedTab
                // is reset to 0 so the screen never points at a hidden tab.
                _state.update {
                    it.copy(
                        showMarketTab = showMarketTab,
                        selectedTab = if (showMarketTab) it.selectedTab else 0,
                    )
                }
                // Turning off the flag as well makes the markets flow fall back to empty paging
                // instead of searching for a hidden tab.
                if (!showMarketTab) _marketsTabActive.value = false
            }
            .launchIn(viewModelScope)

        // This is the only writer of productCartCounts, so every cart use-case call below shows up
        // in the UI through this summary.
        observeCartSummaryUseCase().onEach { summary: CartSummary ->
            _state.update { it.copy(productCartCounts = summary.productCounts.toImmutableMap()) }
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: SearchUiEvent) {
        when (event) {
            is SearchUiEvent.QueryChanged -> {
                _state.update { it.copy(query = event.query) }
                _queryFlow.value = event.query
            }
            is SearchUiEvent.TabSelected -> {
                // Tab taps are ignored while the market tab is hidden; index 1 is the markets tab
                // and any other index turns market search off.
                if (_state.value.showMarketTab) {
                    _state.update { it.copy(selectedTab = event.index) }
                    _marketsTabActive.value = event.index == 1
                }
            }
            is SearchUiEvent.ProductClicked -> {
                // send is a suspend call, so it runs in a coroutine even though the buffer usually
                // accepts it at once.
                viewModelScope.launch {
                    _effect.send(SearchUiEffect.NavigateToProduct(event.productId))
                }
            }
            is SearchUiEvent.MarketClicked -> {
                viewModelScope.launch {
                    _effect.send(SearchUiEffect.NavigateToMarket(event.marketId))
                }
            }
            is SearchUiEvent.AddToCartClicked -> {
                viewModelScope.launch {
                    val product = event.product
                    // A product that already carries variety attributes opens the sheet directly;
                    // otherwise the full product is fetched to decide between the sheet and a
                    // plain add.
                    if (product.varietyAttributes.isNotEmpty()) {
                        openVariantSheet(product)
                    } else {
                        loadProductForVariantSheet(product)
                    }
                }
            }
            is SearchUiEvent.IncrementProductInCart -> {
                viewModelScope.launch {
                    val product = event.product
                    // The count comes from the cart summary and is capped by positive stock. With
                    // existingNumber 3 and a current count of 3, 4 is coerced to 3, so the
                    // quantity stays the same.
                    val current = _state.value.productCartCounts[product.id] ?: 0
                    val max = product.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
                    upsertCart(product, (current + 1).coerceAtMost(max))
                }
            }
            is SearchUiEvent.DecrementProductInCart -> {
                viewModelScope.launch {
                    // A product not in the cart is ignored. A count of 1 is left as is, so
                    // reaching zero happens only through RemoveProductFromCart.
                    val count = _state.value.productCartCounts[event.productId] ?: return@launch
                    if (count > 1) decrementCartItemUseCase(event.productId)
                }
            }
            is SearchUiEvent.RemoveProductFromCart -> {
                viewModelScope.launch {
                    removeFromCartUseCase(event.productId)
                }
            }
            SearchUiEvent.DismissVariantDialog -> {
                _state.update {
                    it.copy(
                        variantDialogProduct = null,
                        variantCounts = persistentMapOf(),
                        isVariantSheetLoading = false,
                    )
                }
            }
            is SearchUiEvent.VariantSelected -> {
                // Selecting a variety sets its count to 1 and overwrites any count it already had.
                _state.update {
                    it.copy(variantCounts = (it.variantCounts + (event.varietyId to 1)).toImmutableMap())
                }
            }
            is SearchUiEvent.IncrementVariant -> {
                _state.update { state ->
                    val product = state.variantDialogProduct ?: return@update state
                    // Without an open sheet, or for an id not found among the product's varieties,
                    // the state is returned unchanged.
                    val variety = product.varietyAttributes.findByPackedId(event.varietyId) ?: return@update state
                    val max = variety.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE
                    val current = state.variantCounts[event.varietyId] ?: 0
                    // The result stays between 1 and the stock. With stock 2 and current 2, 3 is
                    // coerced to 2.
                    val next = (current + 1).coerceAtMost(max).coerceAtLeast(1)
                    state.copy(variantCounts = (state.variantCounts + (event.varietyId to next)).toImmutableMap())
                }
            }
            is SearchUiEvent.DecrementVariant -> {
                _state.update { state ->
                    val current = state.variantCounts[event.varietyId] ?: return@update state
                    if (current <= 1) state else state.copy(
                        variantCounts = (state.variantCounts + (event.varietyId to current - 1)).toImmutableMap(),
                    )
                }
            }
            is SearchUiEvent.DeleteVariant -> {
                _state.update { state ->
                    state.copy(variantCounts = (state.variantCounts - event.varietyId).toImmutableMap())
                }
            }
            SearchUiEvent.ProceedToCheckoutClicked -> {
                viewModelScope.launch {
                    // Product and counts are read before the sheet is cleared below, because
                    // clearing would otherwise drop them.
                    val product = _state.value.variantDialogProduct
                    val counts = _state.value.variantCounts
                    if (product != null && counts.isNotEmpty()) {
                        persistVariantsToCart(product, counts)
                    }
                    // The sheet is cleared and navigation runs even when nothing was saved.
                    _state.update { it.copy(variantDialogProduct = null, variantCounts = persistentMapOf()) }
                    navigateToCartOrLogin()
                }
            }
            is SearchUiEvent.ToggleFavoriteClicked -> {
                viewModelScope.launch {
                    // Bookmarking needs a non-blank access token; without one, only the login
                    // effect is sent.
                    if (sessionLocalDataSource.currentAccessToken().isNullOrBlank()) {
                        _effect.send(SearchUiEffect.NavigateToLogin)
                        return@launch
                    }
                    when (val result = toggleProductBookmarkUseCase(event.productId)) {
                        is AppResult.Success -> {
                            // The server's resulting bookmark state is stored per product id, and
                            // a later result for the same id replaces the earlier one.
                            _state.update {
                                it.copy(
                                    bookmarkOverrides = (it.bookmarkOverrides +
                                        (event.productId to result.data.isBookmarked)).toImmutableMap(),
                                )
                            }
                            // The server message is shown, with a fixed added or removed string as
                            // the fallback.
                            _effect.send(
                                SearchUiEffect.ShowMessage(
                                    message = result.data.message,
                                    fallbackResId = if (result.data.isBookmarked) {
                                        R.string.fav_added
                                    } else {
                                        R.string.fav_removed
                                    },
                                ),
                            )
                        }

                        is AppResult.Failure -> {
                            // A null error message becomes an empty string.
                            _effect.send(SearchUiEffect.ShowError(result.error.message.orEmpty()))
                        }
                    }
                }
            }
        }
    }

    /**
     * The loading flag is set before the fetch. Each branch clears it, either directly or through
     * openVariantSheet. If the fetch fails, the listed product is added with quantity 1 and no
     * sheet opens.
     */
    private suspend fun loadProductForVariantSheet(product: Product) {
        _state.update { it.copy(isVariantSheetLoading = true) }
        when (val result = getProductForVariantsUseCase(product.id)) {
            is AppResult.Success -> {
                val full = result.data
                if (full.varietyAttributes.isEmpty()) {
                    _state.update { it.copy(isVariantSheetLoading = false) }
                    // The quantity is set to 1, not incremented, so an item already in the cart is
                    // reset to 1.
                    upsertCart(full, 1)
                } else {
                    openVariantSheet(full)
                }
            }
            is AppResult.Failure -> {
                _state.update { it.copy(isVariantSheetLoading = false) }
                upsertCart(product, 1)
            }
        }
    }

    private suspend fun navigateToCartOrLogin() {
        if (sessionLocalDataSource.currentAccessToken().isNullOrBlank()) {
            _effect.send(SearchUiEffect.NavigateToLogin)
        } else {
            _effect.send(SearchUiEffect.NavigateToCart)
        }
    }

    /**
     * Opening the sheet always starts with empty counts, so selections from an earlier product do
     * not carry over.
     */
    private suspend fun openVariantSheet(product: Product) {
        _state.update {
            it.copy(
                variantDialogProduct = product,
                variantCounts = persistentMapOf(),
                isVariantSheetLoading = false,
            )
        }
    }

    /**
     * Each positive count is written as its own cart line, keyed by the variety's attribute id and
     * value. Zero or negative counts and ids that no longer resolve are skipped. The snapshot
     * takes the variety's price and image, falls back to the product image, and clamps the
     * discount at zero.
     */
    private suspend fun persistVariantsToCart(product: Product, variantCounts: Map<Int, Int>) {
        variantCounts.forEach { (packedId, count) ->
            if (count <= 0) return@forEach
            val variety = product.varietyAttributes.findByPackedId(packedId) ?: return@forEach
            setCartItemCountUseCase(
                productId = product.id,
                quantity = count,
                variantId = variety.attributeId,
                attributeValue = variety.value,
                maxQuantity = variety.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE,
                productSnapshot = CartProductSnapshot(
                    title = product.title,
                    imageUrl = variety.imageUrl ?: product.imageUrl,
                    price = variety.price,
                    finalPrice = variety.finalPrice,
                    discount = variety.discount.coerceAtLeast(0),
                    discountPercent = product.discountPercent,
                    marketTitle = product.marketTitle,
                    unit = product.unit,
                    boxPrice = product.boxPrice,
                ),
            )
        }
    }

    /**
     * The snapshot is built from product-level fields and is used for items added without a
     * variety.
     */
    private fun Product.toCartSnapshot(): CartProductSnapshot = CartProductSnapshot(
        title = title,
        imageUrl = imageUrl,
        price = price,
        finalPrice = finalPrice,
        discount = discount,
        discountPercent = discountPercent,
        marketTitle = marketTitle,
        unit = unit,
        boxPrice = boxPrice,
    )

    /**
     * The quantity sent is the absolute count, not a delta. Stock of zero or below is treated as
     * unlimited, using Int.MAX_VALUE.
     */
    private suspend fun upsertCart(product: Product, quantity: Int) {
        setCartItemCountUseCase(
            productId = product.id,
            quantity = quantity,
            maxQuantity = product.existingNumber.takeIf { it > 0 } ?: Int.MAX_VALUE,
            productSnapshot = product.toCartSnapshot(),
        )
    }
}
