/*
 * Keeps the catalog screen's state in one MutableStateFlow and derives two paged streams from it.
 * The products stream reloads whenever a query-relevant field changes. The markets stream stays
 * empty until the markets tab is first activated. onEvent is the single entry point from the UI:
 * most events are synchronous state copies, while cart, bookmark, favorite and lookup work runs in
 * viewModelScope coroutines. One-off navigation and messages leave through a buffered effect
 * channel, and init starts observers that feed app config and cart counts back into the same
 * state. Adding a product to the cart either writes it directly or opens a variant sheet whose
 * counts are persisted on checkout.
 */
package co.brivedex.imis.feature.catalog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.config.domain.supportsCatalogMarketTab
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import co.brivedex.imis.feature.catalog.domain.model.refineCategoryCatalogTabsAfterLoad
import co.brivedex.imis.feature.catalog.domain.usecase.GetBrandsUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.GetSubCategoriesWithAttributesUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase
import co.brivedex.imis.feature.catalog.ui.findByPackedId
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase
import kotlinx.collections.immutable.minus
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * observeAppConfigUseCase is not stored as a property; it is only invoked once in init to start
 * the config observer.
 */
class CatalogViewModel(
    private val getProductsUseCase: GetProductsUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getBrandsUseCase: GetBrandsUseCase,
    private val getSubCategoriesWithAttributesUseCase: GetSubCategoriesWithAttributesUseCase,
    private val toggleProductBookmarkUseCase: ToggleProductBookmarkUseCase,
    private val getProductForVariantsUseCase: GetProductForVariantsUseCase,
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val observeCartSummaryUseCase: ObserveCartSummaryUseCase,
    private val setCartItemCountUseCase: SetCartItemCountUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val getMarketsUseCase: GetMarketsUseCase,
    private val toggleFavoriteMarketUseCase: ToggleFavoriteMarketUseCase,
    private val deviceLocationProvider: DeviceLocationProvider,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
) : ViewModel() {

    /**
     * Holds only the state fields that shape the product request. Structural equality lets
     * distinctUntilChanged drop state updates that change nothing here, such as sheet flags or
     * cart counts, so they never restart paging. latestOnly is not part of the key. List fields
     * compare by order, so brands [1, 2] and [2, 1] count as different keys.
     */
    data class ProductQueryKey(
        val categoryId: Int?,
        val subCategoryIds: List<Int>,
        val marketId: Int?,
        val brandIds: List<Int>,
        val tagId: Int?,
        val query: String?,
        val sortBy: String?,
        val sortOrder: String?,
        val minPrice: Long?,
        val maxPrice: Long?,
        val inStockOnly: Boolean,
        val selectedAttributes: List<SelectedAttributeFilter>,
    )

    /**
     * Plays the same role for the markets stream. A blank search is stored as null, and groupIds
     * comes from resolveMarketGroupIds, so changing subcategories or the category can also reload
     * markets.
     */
    data class MarketsQueryKey(
        val query: String?,
        val lat: Double?,
        val lng: Double?,
        val groupIds: List<Int>,
    )

    /**
     * Single source of truth. Every write goes through update, which retries its lambda against
     * the latest value, so writes from concurrent coroutines are not lost.
     */
    private val _state = MutableStateFlow(CatalogUiState())
    val state: StateFlow<CatalogUiState> = _state.asStateFlow()

    /**
     * With a buffered channel, effects sent while nobody collects are queued rather than dropped.
     * receiveAsFlow hands each effect to one collector exactly once, unlike state, which is
     * replayed to every collector.
     */
    private val _effect = Channel<CatalogUiEffect>(Channel.BUFFERED)
    val effect: Flow<CatalogUiEffect> = _effect.receiveAsFlow()

    /**
     * Holds the pending search debounce so that each new keystroke can cancel the previous one
     * before it applies.
     */
    private var searchDebounceJob: Job? = null
    /**
     * Latches to true the first time the markets tab is shown and is never reset here, so once set
     * the markets stream keeps loading for the rest of the ViewModel's life.
     */
    private val _marketsTabActivated = MutableStateFlow(false)

    init {
        // A null config or an absent appMode falls back to single-shop mode with no sort options.
        observeAppConfigUseCase()
            .onEach { config ->
                val multiShop = config?.appMode?.let { it.supportsCatalogMarketTab() } ?: false
                _state.update { current ->
                    current.copy(
                        sortOptions = (config?.sortOptions ?: emptyList()).toImmutableList(),
                        isMultiShopMode = multiShop,
                    )
                }
            }
            .launchIn(viewModelScope)

        // Mirrors the cart summary into state. The increment and decrement handlers read
        // productCartCounts, so they see counts only as fresh as the last summary emission.
        observeCartSummaryUseCase()
            .onEach { summary ->
                _state.update { current ->
                    current.copy(
                        productCartCounts = summary.productCounts.toImmutableMap(),
                        cartCount = summary.totalCount,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs state through map, then distinctUntilChanged, then flatMapLatest, so a new pager starts
     * only when the key changes and the previous one is cancelled. cachedIn keeps loaded pages in
     * viewModelScope for re-subscribing collectors. A blank searchQuery is sent as null. For
     * example, opening the sort sheet leaves the key equal and the stream untouched, while a new
     * debounced query builds a new key and a fresh first page.
     */
    val products: Flow<PagingData<Product>> = _state
        .map { s ->
            ProductQueryKey(
                categoryId = s.selectedCategoryId,
                subCategoryIds = s.selectedSubCategoryIds,
                marketId = s.selectedMarketId,
                brandIds = s.selectedBrandIds,
                tagId = s.selectedTagId,
                query = s.searchQuery,
                sortBy = s.selectedSort?.field,
                sortOrder = s.selectedSort?.order,
                minPrice = s.minPrice,
                maxPrice = s.maxPrice,
                inStockOnly = s.inStockOnly,
                selectedAttributes = s.selectedAttributes,
            )
        }
        .distinctUntilChanged()
        .flatMapLatest { key ->
            getProductsUseCase(
                categoryId = key.categoryId,
                subCategoryIds = key.subCategoryIds,
                marketId = key.marketId,
                brandIds = key.brandIds,
                tagId = key.tagId,
                query = key.query?.takeIf { it.isNotBlank() },
                sortBy = key.sortBy,
                sortOrder = key.sortOrder,
                minPrice = key.minPrice,
                maxPrice = key.maxPrice,
                inStockOnly = key.inStockOnly,
                selectedAttributes = key.selectedAttributes,
            )
        }
        .cachedIn(viewModelScope)

    /**
     * A blank market search becomes null, so an empty field and a whitespace-only field produce
     * the same key.
     */
    private val marketsFilter = _state.map { s ->
        MarketsQueryKey(
            query = s.marketSearchQuery?.takeIf { it.isNotBlank() },
            lat = s.marketUserLat,
            lng = s.marketUserLng,
            groupIds = resolveMarketGroupIds(s),
        )
    }.distinctUntilChanged()

    /**
     * combine emits when either the activation latch or the filter key changes. flatMapLatest then
     * replaces the previous pager, and cachedIn shares the result.
     */
    val markets = combine(
        _marketsTabActivated,
        marketsFilter,
    ) { activated, key -> activated to key }
        .flatMapLatest { (activated, key) ->
            if (!activated) {
                // Before activation no markets request is made at all, so the markets tab costs
                // nothing unless it is opened.
                flowOf(PagingData.empty())
            } else {
                // Ids in marketToggledFavoriteIds are markets whose favorite the user flipped
                // locally, so each loaded item is shown inverted. The set is read from
                // _state.value when a page is transformed. For example, a server value of false
                // with count 4 is shown as true with count 5, and true with count 0 is shown as
                // false with count 0 because of coerceAtLeast.
                getMarketsUseCase(
                    groupIds = key.groupIds,
                    query = key.query,
                    latitude = key.lat,
                    longitude = key.lng,
                ).map { markets ->
                    markets.map { market ->
                        if (market.id in _state.value.marketToggledFavoriteIds) market.copy(
                            isFavorite = !market.isFavorite,
                            favoriteCount = if (market.isFavorite) {
                                (market.favoriteCount - 1).coerceAtLeast(0)
                            } else {
                                market.favoriteCount + 1
                            },
                        ) else market
                    }
                }
            }
        }
        .cachedIn(viewModelScope)

    /**
     * Dispatches each UI event. Branches that only copy state take effect before this returns,
     * while branches that call use cases or send effects launch coroutines and finish later.
     */
    fun onEvent(event: CatalogUiEvent) {
        when (event) {
            is CatalogUiEvent.InitialQuerySet -> {
                // Sets all three query fields at once and skips the debounce, so both tabs start
                // filtered by the same initial text.
                _state.update {
                    it.copy(
                        query = event.value,
                        searchQuery = event.value,
                        marketSearchQuery = event.value,
                    )
                }
            }

            is CatalogUiEvent.QueryChanged -> {
                // query updates at once so the text field stays responsive, but the search fields
                // change only after 500 ms without further typing. For example, typing "a" then
                // "ab" within 500 ms cancels the first job, and only "ab" is applied.
                _state.update { it.copy(query = event.value) }
                searchDebounceJob?.cancel()
                searchDebounceJob = viewModelScope.launch {
                    delay(500)
                    val current = _state.value
                    // Tab 1 means markets only in multi-shop mode. The target is decided when the
                    // delay ends, so switching tabs during the wait sends the text to the tab
                    // current at that moment.
                    if (current.isMultiShopMode && current.selectedTab == 1) {
                        _state.update { it.copy(marketSearchQuery = event.value) }
                    } else {
                        _state.update { it.copy(searchQuery = event.value) }
                    }
                }
            }

            is CatalogUiEvent.CategorySelected -> {
                // Picking a category resets to the products tab and shows the markets tab only in
                // multi-shop mode. It also clears showCategoryEmpty, which is a precondition for
                // refineTabsAfterLoad to act again.
                _state.update { s ->
                    s.copy(
                        selectedCategoryId = event.categoryId,
                        showProductsTab = true,
                        showMarketsTab = s.isMultiShopMode,
                        showCategoryEmpty = false,
                        selectedTab = 0,
                    )
                }
            }

            is CatalogUiEvent.MarketSelected -> {
                _state.update { it.copy(selectedMarketId = event.marketId) }
            }

            is CatalogUiEvent.BrandSelected -> {
                _state.update {
                    // A null brandId clears every selected brand; otherwise the list is replaced
                    // by that single id.
                    it.copy(
                        selectedBrandIds = event.brandId?.let { id -> persistentListOf(id) } ?: persistentListOf(),
                    )
                }
            }

            is CatalogUiEvent.TagSelected -> {
                _state.update { it.copy(selectedTagId = event.tagId) }
            }

            is CatalogUiEvent.BrandToggled -> {
                // Toggles membership and keeps insertion order; a brand is removed if present and
                // appended if absent.
                _state.update { s ->
                    val newIds = s.selectedBrandIds.toMutableList()
                    if (newIds.contains(event.brandId))
                        newIds.remove(event.brandId)
                    else
                        newIds.add(event.brandId)
                    s.copy(selectedBrandIds = newIds.toImmutableList())
                }
            }

            is CatalogUiEvent.SortSelected -> {
                // Choosing a sort closes the sheet in the same update, so the UI never sees the
                // new sort with the sheet still open.
                _state.update { it.copy(selectedSort = event.sort, showSortSheet = false) }
            }

            is CatalogUiEvent.PriceRangeChanged -> {
                _state.update { it.copy(minPrice = event.min, maxPrice = event.max) }
            }

            is CatalogUiEvent.InStockToggled -> {
                _state.update { it.copy(inStockOnly = event.enabled) }
            }

            is CatalogUiEvent.LatestToggled -> {
                // latestOnly is not read into ProductQueryKey, so toggling it alone does not
                // restart the product stream.
                _state.update { it.copy(latestOnly = event.enabled) }
            }

            is CatalogUiEvent.ShowSort -> {
                _state.update { it.copy(showSortSheet = true) }
            }

            is CatalogUiEvent.DismissSort -> {
                _state.update { it.copy(showSortSheet = false) }
            }

            is CatalogUiEvent.ShowFilter -> {
                _state.update { it.copy(showFilterSheet = true) }
                // Reads the state after the sheet flag is set and decides each lazy load on its
                // own.
                val current = _state.value
                // Lazy-load categories when filter opens (only if none selected yet and not loaded)
                if (current.selectedCategoryId == null && current.categories.isEmpty() && !current.isCategoriesLoading) {
                    loadCategories()
                }
                // Brands are fetched only when none are selected, none are loaded and no load is
                // running, so reopening the filter does not refetch.
                if (current.selectedBrandIds.isEmpty() && current.brands.isEmpty() && !current.isBrandsLoading) {
                    loadBrands()
                }
            }

            is CatalogUiEvent.DismissFilter -> {
                _state.update { it.copy(showFilterSheet = false) }
            }

            is CatalogUiEvent.ClearFilters -> {
                // Clears filter-sheet fields, including the parent-category picker and its
                // attributes. It leaves category, market, tag, sort and search untouched.
                _state.update { s ->
                    s.copy(
                        selectedBrandIds = persistentListOf(),
                        minPrice = null,
                        maxPrice = null,
                        inStockOnly = false,
                        latestOnly = false,
                        showFilterSheet = false,
                        filterParentCategoryId = null,
                        filterSubCategories = persistentListOf(),
                        attributeDefinitions = persistentListOf(),
                        selectedSubCategoryIds = persistentListOf(),
                        selectedAttributes = persistentListOf(),
                    )
                }
            }

            is CatalogUiEvent.ProductClicked -> {
                // Effects are sent from a coroutine because Channel.send is a suspend function.
                viewModelScope.launch { _effect.send(CatalogUiEffect.NavigateToProductDetail(event.productId)) }
            }

            is CatalogUiEvent.AddToCartClicked -> {
                viewModelScope.launch {
                    // Depending on the product's variants, this either writes quantity 1 to the
                    // cart or opens the variant sheet.
                    loadProductForVariantSheet(event.product)
                }
            }

            is CatalogUiEvent.IncrementProductInCart -> {
                viewModelScope.launch {
                    // Builds the new absolute count from the mirrored cart count plus one; a
                    // product not yet in the cart goes from 0 to 1.
                    val cur = _state.value.productCartCounts[event.product.id] ?: 0
                    upsertCart(event.product, cur + 1)
                }
            }

            is CatalogUiEvent.DecrementProductInCart -> {
                viewModelScope.launch {
                    val cur = _state.value.productCartCounts[event.productId] ?: 0
                    // Never removes an item. A count of 1 or less is a no-op, and removal goes
                    // through RemoveProductFromCart. For example, 3 decrements to 2, while 1 stays
                    // 1.
                    if (cur <= 1) return@launch
                    decrementCartItemUseCase(event.productId)
                }
            }

            is CatalogUiEvent.RemoveProductFromCart -> {
                viewModelScope.launch {
                    removeFromCartUseCase(event.productId)
                }
            }

            is CatalogUiEvent.DismissVariantDialog -> {
                // Dismissing discards the unsaved variant counts and clears any leftover loading
                // flag.
                _state.update { s ->
                    s.copy(
                        variantDialogProduct = null,
                        variantCounts = persistentMapOf(),
                        isVariantSheetLoading = false,
                    )
                }
            }

            is CatalogUiEvent.VariantSelected -> {
                // Selecting a variant sets its count to exactly 1, even if it was higher, unlike
                // IncrementVariant.
                _state.update { s ->
                    s.copy(variantCounts = (s.variantCounts + (event.varietyId to 1)).toImmutableMap())
                }
            }

            is CatalogUiEvent.CartClicked -> {
                viewModelScope.launch { navigateToCartOrLogin() }
            }

            is CatalogUiEvent.ProceedToCheckoutClicked -> {
                viewModelScope.launch {
                    // Product and counts are captured before they are cleared below. With no
                    // counts, nothing is persisted, but the sheet still closes and navigation
                    // still happens.
                    val product = _state.value.variantDialogProduct
                    val variants = _state.value.variantCounts
                    if (product != null && variants.isNotEmpty()) {
                        persistVariantsToCart(product, variants)
                    }
                    _state.update {
                        it.copy(
                            variantDialogProduct = null,
                            variantCounts = persistentMapOf(),
                        )
                    }
                    // Runs only after persistVariantsToCart has finished writing every variant,
                    // because both calls suspend in order.
                    navigateToCartOrLogin()
                }
            }

            is CatalogUiEvent.IncrementVariant -> {
                // Does nothing if the sheet is closed or the packed id is not found.
                // existingNumber of 0 or less means no cap. For example, with stock 3, an absent
                // count becomes 1, and a count of 3 stays 3.
                _state.update { s ->
                    val product = s.variantDialogProduct ?: return@update s
                    val variant = product.varietyAttributes.findByPackedId(event.varietyId) ?: return@update s
                    val max = if (variant.existingNumber > 0) variant.existingNumber else Int.MAX_VALUE
                    val current = s.variantCounts[event.varietyId] ?: 0
                    val next = (current + 1).coerceAtMost(max).coerceAtLeast(1)
                    s.copy(variantCounts = (s.variantCounts + (event.varietyId to next)).toImmutableMap())
                }
            }

            is CatalogUiEvent.DecrementVariant -> {
                // An absent variant is ignored and the count never drops below 1; only
                // DeleteVariant removes an entry.
                _state.update { s ->
                    val cur = s.variantCounts[event.varietyId] ?: return@update s
                    if (cur <= 1) return@update s
                    s.copy(variantCounts = (s.variantCounts + (event.varietyId to cur - 1)).toImmutableMap())
                }
            }

            is CatalogUiEvent.DeleteVariant -> {
                _state.update { s -> s.copy(variantCounts = (s.variantCounts - event.varietyId).toImmutableMap()) }
            }

            is CatalogUiEvent.ToggleFavoriteClicked -> {
                viewModelScope.launch {
                    // Bookmarking needs a session. A null or blank token routes to login without
                    // calling the use case.
                    val token = sessionLocalDataSource.currentAccessToken()
                    if (token.isNullOrBlank()) {
                        _effect.send(CatalogUiEffect.NavigateToLogin)
                    } else {
                        when (val result = toggleProductBookmarkUseCase(event.productId)) {
                            is AppResult.Success -> {
                                // Records the server-confirmed bookmark state per product id, and
                                // later toggles overwrite it. Products stream items are not
                                // rewritten here; the override map is kept alongside them in
                                // state.
                                _state.update { s ->
                                    s.copy(
                                        bookmarkOverrides = (s.bookmarkOverrides +
                                            (event.productId to result.data.isBookmarked)).toImmutableMap(),
                                    )
                                }
                                _effect.send(
                                    CatalogUiEffect.ShowMessage(
                                        result.data.message,
                                        if (result.data.isBookmarked) R.string.fav_added else R.string.fav_removed,
                                    ),
                                )
                            }

                            is AppResult.Failure -> {
                                // A failure without a message sends an empty string.
                                _effect.send(CatalogUiEffect.ShowError(result.error.message ?: ""))
                            }
                        }
                    }
                }
            }

            is CatalogUiEvent.DismissError -> {
                _state.update { it.copy(error = null) }
            }

            is CatalogUiEvent.ShowCategorySheet -> {
                _state.update { it.copy(showCategorySheet = true) }
            }

            is CatalogUiEvent.DismissCategorySheet -> {
                _state.update { it.copy(showCategorySheet = false) }
            }

            is CatalogUiEvent.ShowSubCategorySheet -> {
                _state.update { it.copy(showSubCategorySheet = true) }
            }

            is CatalogUiEvent.DismissSubCategorySheet -> {
                _state.update { it.copy(showSubCategorySheet = false) }
            }

            is CatalogUiEvent.ShowBrandSheet -> {
                _state.update { it.copy(showBrandSheet = true) }
            }

            is CatalogUiEvent.DismissBrandSheet -> {
                _state.update { it.copy(showBrandSheet = false) }
            }

            is CatalogUiEvent.ShowPriceSheet -> {
                _state.update { it.copy(showPriceSheet = true) }
            }

            is CatalogUiEvent.DismissPriceSheet -> {
                _state.update { it.copy(showPriceSheet = false) }
            }

            is CatalogUiEvent.ShowAttributeSheet -> {
                // Only one attribute sheet can be open at a time because a single id is stored.
                _state.update { it.copy(openAttributeSheetId = event.attributeId) }
            }

            is CatalogUiEvent.DismissAttributeSheet -> {
                _state.update { it.copy(openAttributeSheetId = null) }
            }

            // Filter category picker events
            is CatalogUiEvent.FilterParentCategorySelected -> {
                // Subcategory and attribute selections belong to the previous parent, so they are
                // cleared together before any new data loads.
                val id = event.categoryId
                _state.update {
                    it.copy(
                        filterParentCategoryId = id,
                        filterSubCategories = persistentListOf(),
                        attributeDefinitions = persistentListOf(),
                        selectedSubCategoryIds = persistentListOf(),
                        selectedAttributes = persistentListOf(),
                    )
                }
                // A null parent only clears the picker and loads nothing.
                if (id != null) loadSubCategoriesWithAttributes(id)
            }

            is CatalogUiEvent.SubCategoryToggled -> {
                // Toggles membership; the result feeds both the product key and, through
                // resolveMarketGroupIds, the markets key.
                _state.update {
                    val newIds = it.selectedSubCategoryIds.toMutableList()
                    if (newIds.contains(event.categoryId))
                        newIds.remove(event.categoryId)
                    else
                        newIds.add(event.categoryId)
                    it.copy(selectedSubCategoryIds = newIds.toImmutableList())
                }
            }

            is CatalogUiEvent.AttributeValueToggled -> {
                // Toggles one value inside one attribute's filter and drops filters that become
                // empty. For example, toggling "red" on attribute 7 with no entry adds (7, [red]);
                // toggling "red" again empties the list and removes the entry.
                _state.update { s ->
                    val list = s.selectedAttributes.toMutableList()
                    val idx = list.indexOfFirst { it.id == event.attributeId }
                    if (idx >= 0) {
                        val values = list[idx].values.toMutableList()
                        if (values.contains(event.value)) values.remove(event.value)
                        else values.add(event.value)
                        if (values.isEmpty()) list.removeAt(idx)
                        else list[idx] = SelectedAttributeFilter(event.attributeId, values)
                    } else {
                        list.add(SelectedAttributeFilter(event.attributeId, listOf(event.value)))
                    }
                    s.copy(selectedAttributes = list.toImmutableList())
                }
            }

            is CatalogUiEvent.TabSelected -> {
                // Tab 0 is accepted only while the products tab is shown, and tab 1 only while the
                // markets tab is shown; any other index passes the guard. For example, index 1
                // with showMarketsTab false is ignored.
                val current = _state.value
                if ((event.index != 0 || current.showProductsTab) &&
                    (event.index != 1 || current.showMarketsTab)
                ) {
                    _state.update { s ->
                        s.copy(
                            selectedTab = event.index,
                            marketSearchQuery = if (event.index == 1) s.query else s.marketSearchQuery,
                        )
                    }
                    // Each visit to tab 1 re-arms the latch and requests a fresh device location.
                    if (event.index == 1) {
                        activateMarketsTab()
                    }
                }
            }

            is CatalogUiEvent.ApplyInitialTabConfig -> {
                applyInitialTabConfig(event)
            }

            is CatalogUiEvent.RefineTabsAfterLoad -> {
                refineTabsAfterLoad(event)
            }

            is CatalogUiEvent.MarketClicked -> {
                viewModelScope.launch {
                    _effect.send(CatalogUiEffect.NavigateToMarketDetail(event.marketId))
                }
            }

            is CatalogUiEvent.MarketFavoriteToggled -> {
                toggleMarketFavorite(event.marketId)
            }

            // RefreshMarketLocation is an object, so it is matched by equality rather than by is.
            CatalogUiEvent.RefreshMarketLocation -> {
                refreshMarketLocation()
            }
        }
    }

    /**
     * A null location leaves the previous coordinates in place. New coordinates change
     * MarketsQueryKey, which reloads markets.
     */
    private fun refreshMarketLocation() {
        viewModelScope.launch {
            val location = deviceLocationProvider.currentLocation() ?: return@launch
            _state.update { current ->
                current.copy(
                    marketUserLat = location.lat,
                    marketUserLng = location.lng,
                )
            }
        }
    }

    /**
     * The latch is set before the location arrives. If no coordinates were stored yet, markets
     * first load without them and reload once the location update changes the key.
     */
    private fun activateMarketsTab() {
        _marketsTabActivated.value = true
        refreshMarketLocation()
    }

    /**
     * Applies a tab layout decided by the caller. Markets are activated only when their tab is
     * shown and the empty state is not.
     */
    private fun applyInitialTabConfig(
        configEvent: CatalogUiEvent.ApplyInitialTabConfig,
    ) {
        _state.update { current ->
            current.copy(
                showProductsTab = configEvent.showProductsTab,
                showMarketsTab = configEvent.showMarketsTab,
                showCategoryEmpty = configEvent.showEmpty,
                selectedTab = configEvent.initialTab,
            )
        }
        if (configEvent.showMarketsTab && !configEvent.showEmpty) {
            activateMarketsTab()
        }
    }

    /**
     * Acts only in multi-shop mode with a category selected and no empty state showing. A null
     * result from refineCategoryCatalogTabsAfterLoad means keep the tabs as they are. The equality
     * check matters because the update would otherwise reset selectedTab to refined.initialTab and
     * move the user off their current tab.
     */
    private fun refineTabsAfterLoad(configEvent: CatalogUiEvent.RefineTabsAfterLoad) {
        val current = _state.value
        if (!current.isMultiShopMode || current.showCategoryEmpty || current.selectedCategoryId == null) {
            return
        }
        val refined = refineCategoryCatalogTabsAfterLoad(
            current.showProductsTab,
            current.showMarketsTab,
            configEvent.hasProducts,
            configEvent.hasMarkets,
            configEvent.productsLoaded,
            configEvent.marketsLoaded,
        ) ?: return
        if (refined.showProductsTab == current.showProductsTab &&
            refined.showMarketsTab == current.showMarketsTab &&
            refined.showEmpty == current.showCategoryEmpty
        ) {
            return
        }
        _state.update { state ->
            state.copy(
                showProductsTab = refined.showProductsTab,
                showMarketsTab = refined.showMarketsTab,
                showCategoryEmpty = refined.showEmpty,
                selectedTab = refined.initialTab,
            )
        }
        if (refined.showMarketsTab && !refined.showEmpty) {
            activateMarketsTab()
        }
    }

    /**
     * Priority: selected subcategories, then the filter parent, then the selected category, else
     * no groups. For example, subcategories [4, 5] win even when category 2 is selected.
     */
    private fun resolveMarketGroupIds(state: CatalogUiState): List<Int> {
        if (state.selectedSubCategoryIds.isNotEmpty()) {
            return state.selectedSubCategoryIds
        }
        state.filterParentCategoryId?.let { id -> return listOf(id) }
        state.selectedCategoryId?.let { id -> return listOf(id) }
        return emptyList()
    }

    /**
     * Optimistic update: the override flips first, so the list changes immediately. If the use
     * case fails, the flip is undone and an error is shown.
     */
    private fun toggleMarketFavorite(marketId: Int) {
        flipMarketFavoriteOverride(marketId)
        viewModelScope.launch {
            val result = toggleFavoriteMarketUseCase(marketId)
            if (result is AppResult.Failure) {
                flipMarketFavoriteOverride(marketId)
                _effect.send(CatalogUiEffect.ShowError(result.error.message ?: ""))
            }
        }
    }

    /**
     * Membership acts as an on/off flag, so two flips of the same id restore the original set.
     */
    private fun flipMarketFavoriteOverride(marketId: Int) {
        _state.update { current ->
            val overrides = current.marketToggledFavoriteIds
            current.copy(
                marketToggledFavoriteIds = if (marketId in overrides) {
                    overrides - marketId
                } else {
                    overrides + marketId
                },
            )
        }
    }

    /**
     * The loading flag is set before the request. On failure only the flag is cleared, so
     * categories stay empty and the next ShowFilter tries again.
     */
    private fun loadCategories() {
        viewModelScope.launch {
            _state.update { it.copy(isCategoriesLoading = true) }
            when (val result = getCategoriesUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(
                        categories = result.data.categories.toImmutableList(),
                        isCategoriesLoading = false,
                    )
                }

                is AppResult.Failure -> _state.update { it.copy(isCategoriesLoading = false) }
            }
        }
    }

    /**
     * Same pattern as loadCategories: failure leaves brands empty, so reopening the filter
     * retries.
     */
    private fun loadBrands() {
        viewModelScope.launch {
            _state.update { it.copy(isBrandsLoading = true) }
            when (val result = getBrandsUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(
                        brands = result.data.toImmutableList(),
                        isBrandsLoading = false,
                    )
                }

                is AppResult.Failure -> _state.update { it.copy(isBrandsLoading = false) }
            }
        }
    }

    /**
     * The result pair holds subcategories first and attribute definitions second; both replace
     * whatever the state held.
     */
    private fun loadSubCategoriesWithAttributes(parentId: Int) {
        viewModelScope.launch {
            _state.update { it.copy(isSubCategoriesLoading = true) }
            when (val result = getSubCategoriesWithAttributesUseCase(parentId)) {
                is AppResult.Success -> _state.update {
                    it.copy(
                        filterSubCategories = result.data.first.toImmutableList(),
                        isSubCategoriesLoading = false,
                        attributeDefinitions = result.data.second.toImmutableList(),
                    )
                }

                is AppResult.Failure -> _state.update { it.copy(isSubCategoriesLoading = false) }
            }
        }
    }

    /**
     * Fetches full product detail to decide between a direct add and the sheet. With no variants,
     * the detail product is added with absolute quantity 1. If the fetch fails, the list product
     * is added instead.
     */
    private suspend fun loadProductForVariantSheet(product: Product) {
        _state.update { it.copy(isVariantSheetLoading = true) }
        when (val result = getProductForVariantsUseCase(product.id)) {
            is AppResult.Success -> {
                val detail = result.data
                if (detail.varietyAttributes.isEmpty()) {
                    _state.update { it.copy(isVariantSheetLoading = false) }
                    upsertCart(detail, 1)
                } else {
                    openVariantSheet(detail)
                }
            }

            is AppResult.Failure -> {
                _state.update { it.copy(isVariantSheetLoading = false) }
                upsertCart(product, 1)
            }
        }
    }

    /**
     * Every opening starts with no variant counts, so counts from an earlier sheet never carry
     * over.
     */
    private suspend fun openVariantSheet(product: Product) {
        _state.update { current ->
            current.copy(
                variantDialogProduct = product,
                variantCounts = persistentMapOf(),
                isVariantSheetLoading = false,
            )
        }
    }

    /**
     * Writes each variant as its own cart line. Counts of 0 or less and unknown packed ids are
     * skipped. The variant's attributeId is passed as variantId and its value as attributeValue.
     * The snapshot prefers the variant image, and a negative discount is stored as 0.
     */
    private suspend fun persistVariantsToCart(product: Product, variants: Map<Int, Int>) {
        variants.forEach { (packedVarietyId, qty) ->
            if (qty <= 0) return@forEach
            val variant = product.varietyAttributes.findByPackedId(packedVarietyId) ?: return@forEach
            val maxQ = if (variant.existingNumber > 0) variant.existingNumber else Int.MAX_VALUE
            setCartItemCountUseCase(
                productId = product.id,
                quantity = qty,
                variantId = variant.attributeId,
                attributeValue = variant.value,
                maxQuantity = maxQ,
                productSnapshot = CartProductSnapshot(
                    title = product.title,
                    imageUrl = variant.imageUrl ?: product.imageUrl,
                    price = variant.price,
                    finalPrice = variant.finalPrice,
                    discount = variant.discount.takeIf { it >= 0 } ?: 0L,
                    discountPercent = product.discountPercent,
                    marketTitle = product.marketTitle,
                    unit = product.unit,
                    boxPrice = product.boxPrice,
                ),
            )
        }
    }

    /**
     * Shared by CartClicked and checkout: a null or blank token sends the user to login instead of
     * the cart.
     */
    private suspend fun navigateToCartOrLogin() {
        val token = sessionLocalDataSource.currentAccessToken()
        if (token.isNullOrBlank()) {
            _effect.send(CatalogUiEffect.NavigateToLogin)
        } else {
            _effect.send(CatalogUiEffect.NavigateToCart)
        }
    }

    /**
     * Builds the cart snapshot from the product's own list-level fields, with no variant data
     * involved.
     */
    private fun toCartSnapshot(product: Product): CartProductSnapshot =
        CartProductSnapshot(
            title = product.title,
            imageUrl = product.imageUrl,
            price = product.price,
            finalPrice = product.finalPrice,
            discount = product.discount,
            discountPercent = product.discountPercent,
            marketTitle = product.marketTitle,
            unit = product.unit,
            boxPrice = product.boxPrice,
        )

    /**
     * Sets an absolute quantity rather than adding to it. An existingNumber of 0 or less means no
     * cap, so Int.MAX_VALUE is passed.
     */
    private suspend fun upsertCart(product: Product, qty: Int) {
        val cap = if (product.existingNumber > 0) product.existingNumber else Int.MAX_VALUE
        setCartItemCountUseCase(
            productId = product.id,
            quantity = qty,
            maxQuantity = cap,
            productSnapshot = toCartSnapshot(product),
        )
    }
}
