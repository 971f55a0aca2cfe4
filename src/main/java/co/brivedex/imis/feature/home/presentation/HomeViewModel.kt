/*
 * Drives the home screen: it turns stored home sections, cart totals, app config and session token
 * changes into one HomeUiState, and turns user events into cart writes, bookmark toggles and
 * one-shot navigation or message effects. The init block starts four observers and then an initial
 * refresh. The refresh and bookmark calls only report status, while new sections come back through
 * the sections observer. The section list held in state is the source for product lookups by
 * add-to-cart, increment and click events. The club profile is loaded only while a Club section
 * exists, and at most once per access token.
 */
package co.brivedex.imis.feature.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.model.product.PriceOverrideNavAction
import co.brivedex.imis.core.model.product.allowsPurchase
import co.brivedex.imis.core.model.product.navAction
import co.brivedex.imis.core.network.config.NetworkConfig
import co.brivedex.imis.core.network.config.webBaseUrl
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase
import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.domain.model.toRichSection
import co.brivedex.imis.feature.home.domain.usecase.ObserveHomeSectionsUseCase
import co.brivedex.imis.feature.home.domain.usecase.RefreshHomePageUseCase
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Held across configuration changes. All coroutines run in viewModelScope, so they are cancelled
 * when the ViewModel is cleared.
 */
class HomeViewModel(
    private val observeHomeSectionsUseCase: ObserveHomeSectionsUseCase,
    private val refreshHomePageUseCase: RefreshHomePageUseCase,
    private val toggleProductBookmarkUseCase: ToggleProductBookmarkUseCase,
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val observeCartSummaryUseCase: ObserveCartSummaryUseCase,
    private val setCartItemCountUseCase: SetCartItemCountUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val json: Json,
    networkConfig: NetworkConfig,
) : ViewModel() {

    /**
     * The web base URL is fixed once at construction; every other field starts at HomeUiState's
     * defaults until the observers and refresh fill it.
     */
    internal val _state = MutableStateFlow(
        HomeUiState(htmlContentBaseUrl = networkConfig.webBaseUrl()),
    )
    val state: StateFlow<HomeUiState> = _state.asStateFlow()

    /**
     * A buffered channel lets most sends return without waiting for a collector. Through
     * receiveAsFlow, each effect goes to a single collector and is not replayed, unlike state.
     */
    internal val _effect = Channel<HomeUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Kept so that loadClubProfile can cancel an earlier load still in flight before starting a
     * new one.
     */
    private var clubProfileJob: Job? = null
    /**
     * Set only after a profile loads successfully. A repeat sync for the same token is skipped,
     * while a failure leaves it unchanged so the next sync tries again.
     */
    private var clubProfileLoadedForToken: String? = null
    /**
     * Stays null until the first token emission, then holds the token, or an empty string when
     * logged out, so the next emission can tell a login or logout apart.
     */
    private var lastObservedAccessToken: String? = null

    /**
     * Sections are sorted by sortOrder before parsing. Entries that toRichSection maps to null are
     * dropped, so the state list can be shorter than the raw list.
     */
    init {
        // Observe home sections and parse them into rich sections
        observeHomeSectionsUseCase()
            .onEach { raw ->
                val rich = raw
                    .sortedBy { it.sortOrder }
                    .mapNotNull { it.toRichSection(json) }
                    .toImmutableList()
                // Any new emission, including cached data, ends the full-screen isRefreshing
                // state.
                _state.update { it.copy(sections = rich, isRefreshing = false) }
                // Rechecked on every emission, because a Club section can appear or disappear with
                // new data.
                syncClubProfileForSections(rich)
            }
            .launchIn(viewModelScope)

        // distinctUntilChanged lets only real token changes through, so repeated equal tokens do
        // not re-trigger a refresh or a profile sync.
        sessionLocalDataSource.accessToken
            .distinctUntilChanged()
            .onEach { token ->
                val last = lastObservedAccessToken
                val now = token

                // Refreshes only when the logged-in state flips. For example, a stored "" followed
                // by "abc" gives true != false, so it refreshes, while "abc" followed by "xyz"
                // gives false == false, so it does not. The first emission never refreshes,
                // because init already does.
                if (last != null && last.isBlank() != now.isNullOrBlank()) {
                    refresh(initial = false)
                }
                lastObservedAccessToken = token.orEmpty()
                // A changed token that leaves the login state the same still reaches
                // loadClubProfile, which reloads because the token differs from
                // clubProfileLoadedForToken.
                syncClubProfileForSections(_state.value.sections)
            }
            .launchIn(viewModelScope)

        // A null config resets all club stats and the unread count to zero rather than keeping the
        // earlier values.
        observeAppConfigUseCase()
            .onEach { config ->
                _state.update {
                    it.copy(
                        clubStats = HomeClubStats(
                            totalCredit = config?.totalCredit ?: 0.0,
                            availableGiftsCount = config?.availableGiftsCount ?: 0,
                            orderCount = config?.orderCount ?: 0,
                        ),
                        unreadNotifications = config?.unreadNotificationsCount ?: 0,
                    )
                }
            }
            .launchIn(viewModelScope)

        // The cart summary is copied into state. productCartCounts is what IncrementProductInCart
        // and DecrementProductInCart read as the current quantity.
        observeCartSummaryUseCase()
            .onEach { summary ->
                _state.update {
                    it.copy(
                        cartCount = summary.totalCount,
                        productCartCounts = summary.productCounts.toImmutableMap(),
                    )
                }
            }
            .launchIn(viewModelScope)

        // Runs after the observers are set up, with initial true so the full-screen flag is shown.
        refresh(initial = true)
    }

    /**
     * Dialog and error events update state synchronously on the caller's thread. Events that send
     * effects or call suspend use cases launch a coroutine instead.
     */
    fun onEvent(event: HomeUiEvent) {
        when (event) {
            HomeUiEvent.Refresh -> refresh(initial = false)
            HomeUiEvent.DismissError -> _state.update { it.copy(error = null) }
            is HomeUiEvent.ToggleFavoriteClicked -> viewModelScope.launch {
                // The token is read fresh at tap time rather than from state. Logged-out users are
                // sent to login, and no toggle is attempted.
                val isLoggedIn = !sessionLocalDataSource.currentAccessToken().isNullOrBlank()
                if (!isLoggedIn) {
                    _effect.send(HomeUiEffect.NavigateToLogin)
                    return@launch
                }
                when (val result = toggleProductBookmarkUseCase(event.productId)) {
                    is AppResult.Success -> {
                        // The result's bookmark flag is recorded as a per-product override,
                        // because the sections themselves are not changed by the toggle. A later
                        // successful refresh clears all overrides.
                        val isFav = result.data.isBookmarked
                        _state.update {
                            it.copy(
                                bookmarkOverrides = (it.bookmarkOverrides + (event.productId to isFav)).toImmutableMap(),
                            )
                        }
                        _effect.send(
                            HomeUiEffect.ShowMessage(
                                if (isFav) R.string.fav_added else R.string.fav_removed,
                            ),
                        )
                    }
                    is AppResult.Failure -> _effect.send(HomeUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
            is HomeUiEvent.ProductClicked -> viewModelScope.launch {
                // Only ProductRow sections are searched. A product not found there leaves a null
                // override, and the navAction result alone picks between contact-us, an external
                // URL and the product screen.
                val product = findProductInSections(event.productId)
                when (val nav = product?.priceOverride.navAction()) {
                    PriceOverrideNavAction.OpenContactUs -> _effect.send(HomeUiEffect.NavigateToContactUs)
                    is PriceOverrideNavAction.OpenExternalUrl ->
                        _effect.send(HomeUiEffect.OpenUrl(nav.url))
                    PriceOverrideNavAction.OpenProduct ->
                        _effect.send(HomeUiEffect.NavigateToProduct(event.productId))
                }
            }
            is HomeUiEvent.MarketClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToMarket(event.marketId))
            }
            is HomeUiEvent.BlogPostClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToBlogPost(event.postId))
            }
            is HomeUiEvent.CategoryClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToCategory(event.categoryId, event.title))
            }
            is HomeUiEvent.BannerTapped -> viewModelScope.launch {
                onEvent6(event, this@HomeViewModel)
            }
            is HomeUiEvent.SeeAllProductsClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToProductList(categoryId = event.categoryId))
            }
            is HomeUiEvent.SeeAllMarketsClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToMarketList)
            }
            HomeUiEvent.SearchClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToSearch)
            }
            HomeUiEvent.CartClicked -> viewModelScope.launch {
                navigateToCartOrLogin()
            }
            HomeUiEvent.ProceedToCheckoutClicked -> viewModelScope.launch {
                // Both values are read before the dialog state is cleared below, so the counts
                // still exist when they are persisted.
                val modalProduct = _state.value.variantDialogProduct
                val varietyCounts = _state.value.variantCounts
                // Persisting is awaited before navigation, so every cart write finishes before the
                // cart effect is sent. With no dialog product or no chosen varieties, nothing is
                // written and the flow only closes the dialog.
                if (modalProduct != null && varietyCounts.isNotEmpty()) {
                    persistVariantsToCart(modalProduct, varietyCounts)
                }
                _state.update { it.copy(variantDialogProduct = null, variantCounts = persistentMapOf()) }
                navigateToCartOrLogin()
            }

            HomeUiEvent.NotificationsClicked -> viewModelScope.launch {
                navigateToNotificationsOrLogin()
            }
            is HomeUiEvent.BrandClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToProductList(brandId = event.brandId))
            }
            is HomeUiEvent.QuickItemClicked -> viewModelScope.launch {
                navigateQuickAccess(event.typeTitle)
            }
            is HomeUiEvent.SeeAllBrandsClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToBrands)
            }
            is HomeUiEvent.SeeAllBlogPostsClicked -> viewModelScope.launch {
                _effect.send(
                    HomeUiEffect.NavigateToBlogList(
                        title = event.sectionTitle,
                        categoryId = event.categoryId,
                    ),
                )
            }
            is HomeUiEvent.SeeAllGiftsClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToGifts)
            }
            is HomeUiEvent.GiftClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToGifts)
            }
            HomeUiEvent.ClubEditProfileClicked -> viewModelScope.launch {
                navigateToEditProfileOrLogin()
            }
            HomeUiEvent.ClubLoginClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToLogin)
            }
            HomeUiEvent.ClubScanBarcodeClicked -> viewModelScope.launch {
                navigateToClubScannerOrLogin()
            }
            HomeUiEvent.ClubOrdersClicked -> viewModelScope.launch {
                _effect.send(HomeUiEffect.NavigateToOrders)
            }
            is HomeUiEvent.AddToCartClicked -> {
                // A product missing from the loaded sections opens its product screen instead of
                // being added. The return leaves onEvent, not just the run block.
                val product = findProductInSections(event.productId) ?: run {
                    viewModelScope.launch {
                        _effect.send(HomeUiEffect.NavigateToProduct(event.productId))
                    }
                    return
                }
                // If the price override does not allow purchase, the tap is ignored with no
                // message.
                if (!product.priceOverride.allowsPurchase(product.finalPrice, product.existingNumber)) return
                // Without varieties, the count is set to exactly 1 (a target value, not an
                // increment). With varieties, a dialog opens with empty counts, so choices from an
                // earlier dialog are cleared.
                if (product.varietyAttributes.isEmpty()) {
                    viewModelScope.launch { upsertCart(product, 1) }
                } else {
                    _state.update {
                        it.copy(
                            variantDialogProduct = product,
                            variantCounts = persistentMapOf(),
                        )
                    }
                }
            }
            is HomeUiEvent.IncrementProductInCart -> viewModelScope.launch {
                val product = findProductInSections(event.productId) ?: return@launch
                if (!product.priceOverride.allowsPurchase(product.finalPrice, product.existingNumber)) return@launch
                val current = _state.value.productCartCounts[event.productId] ?: 0
                // An existingNumber of 0 or less means no stock cap. With a stock of 3 and 3
                // already in the cart, 4 is capped to 3, so the count stays the same.
                val max = if (product.existingNumber > 0) product.existingNumber else Int.MAX_VALUE
                upsertCart(product, (current + 1).coerceAtMost(max))
            }
            is HomeUiEvent.DecrementProductInCart -> viewModelScope.launch {
                val product = findProductInSections(event.productId) ?: return@launch
                // A product not in the cart is ignored. The count never goes below 1 here, so
                // taking the last unit out needs RemoveProductFromCart.
                val current = _state.value.productCartCounts[event.productId] ?: return@launch
                if (current > 1) {
                    upsertCart(product, current - 1)
                }
            }
            is HomeUiEvent.RemoveProductFromCart -> viewModelScope.launch {
                removeFromCartUseCase(event.productId)
            }
            HomeUiEvent.DismissVariantDialog -> _state.update {
                it.copy(variantDialogProduct = null, variantCounts = persistentMapOf())
            }
            is HomeUiEvent.VariantSelected -> _state.update {
                // Selecting a variety sets its count to 1, even if it already had a higher count.
                it.copy(variantCounts = (it.variantCounts + (event.varietyId to 1)).toImmutableMap())
            }
            is HomeUiEvent.IncrementVariant -> _state.update { state ->
                val modalProduct = state.variantDialogProduct ?: return@update state
                // Example: with existingNumber 2 and a current count of 2, next is 3 capped to 2.
                // An unselected variety goes from 0 to 1.
                val variety = modalProduct.varietyAttributes.firstOrNull { it.id == event.varietyId }
                // An unknown varietyId, no open dialog product, or an existingNumber of 0 or less
                // means no upper bound here. coerceAtLeast(1) keeps the count at 1 or more.
                val max = variety?.existingNumber?.takeIf { it > 0 } ?: Int.MAX_VALUE
                val current = state.variantCounts[event.varietyId] ?: 0
                val next = (current + 1).coerceAtMost(max).coerceAtLeast(1)
                state.copy(variantCounts = (state.variantCounts + (event.varietyId to next)).toImmutableMap())
            }
            is HomeUiEvent.DecrementVariant -> _state.update { state ->
                val current = state.variantCounts[event.varietyId] ?: return@update state
                if (current > 1) {
                    state.copy(
                        variantCounts = (state.variantCounts + (event.varietyId to current - 1)).toImmutableMap(),
                    )
                } else {
                    state
                }
            }
            is HomeUiEvent.DeleteVariant -> _state.update {
                it.copy(variantCounts = (it.variantCounts - event.varietyId).toImmutableMap())
            }
        }
    }

    /**
     * Rows are searched in section order, and the first match wins. If the same id appears in
     * several rows, the item from the earliest row is used.
     */
    private fun findProductInSections(productId: Int): HomeProduct? =
        _state.value.sections.firstNotNullOfOrNull { section ->
            when (section) {
                is RichHomeSection.ProductRow -> section.items.firstOrNull { it.id == productId }
                else -> null
            }
        }

    /**
     * Called from both the sections observer and the token observer. Without a Club section, any
     * pending load is cancelled and the loaded token is cleared, so a Club section that appears
     * later loads again.
     */
    private fun syncClubProfileForSections(sections: List<RichHomeSection>) {
        if (sections.any { it is RichHomeSection.Club }) {
            loadClubProfile()
        } else {
            clubProfileJob?.cancel()
            clubProfileLoadedForToken = null
            // The update is skipped when the profile is already the default value.
            if (_state.value.clubProfile != HomeClubProfile()) {
                _state.update { it.copy(clubProfile = HomeClubProfile()) }
            }
        }
    }

    private fun loadClubProfile() {
        // Only the latest launch can write the profile, so an older token's result cannot
        // overwrite a newer one.
        clubProfileJob?.cancel()
        clubProfileJob = viewModelScope.launch {
            val token = sessionLocalDataSource.currentAccessToken()
            // Logged out: the profile is reset to defaults and the loaded token is cleared, so a
            // later login loads again.
            if (token.isNullOrBlank()) {
                clubProfileLoadedForToken = null
                _state.update { it.copy(clubProfile = HomeClubProfile()) }
                return@launch
            }
            if (token == clubProfileLoadedForToken) return@launch
            when (val result = getProfileUseCase()) {
                is AppResult.Success -> {
                    clubProfileLoadedForToken = token
                    val user = result.data
                    // Example: first name "F" and last name "" join to "F ", which trims to "F".
                    // With both names empty, the join gives " ", which trims to blank and falls
                    // back to the mobile number.
                    val fullName = listOf(user.firstName, user.lastName)
                        .joinToString(" ")
                        .trim()
                        .ifBlank { user.mobile }
                    _state.update {
                        it.copy(
                            clubProfile = HomeClubProfile(
                                isLoggedIn = true,
                                displayName = fullName,
                                avatarUrl = user.imageUrl,
                            ),
                        )
                    }
                }
                is AppResult.Failure -> _state.update {
                    // On failure, isLoggedIn is still set to true so the card stops showing a
                    // loading state, but name and avatar stay at their defaults.
                    it.copy(clubProfile = HomeClubProfile(isLoggedIn = true))
                }
            }
        }
    }

    /**
     * With initial true, the full-screen isRefreshing flag is set. Otherwise only isLoading is
     * set, so pull-to-refresh and token-driven reloads keep the current sections visible.
     */
    private fun refresh(initial: Boolean) {
        // The two modes set different flags: isRefreshing for the first load and isLoading for
        // later ones. Both flags are cleared on any outcome, and error is reset before the call.
        viewModelScope.launch {
            _state.update {
                if (initial) {
                    it.copy(isRefreshing = true, error = null)
                } else {
                    it.copy(isLoading = true, error = null)
                }
            }
            // Only the outcome is used here. New sections arrive through the sections observer in
            // init, which also clears isRefreshing.
            when (val result = refreshHomePageUseCase()) {
                is AppResult.Success -> _state.update {
                    // Success discards every bookmark override recorded by ToggleFavoriteClicked.
                    it.copy(isRefreshing = false, isLoading = false, bookmarkOverrides = persistentMapOf())
                }
                is AppResult.Failure -> {
                    _state.update {
                        it.copy(
                            isRefreshing = false,
                            isLoading = false,
                            error = result.error.message,
                        )
                    }
                    // A failure is reported twice: as persistent error state, and as a
                    // one-shot ShowError effect.
                    _effect.send(HomeUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    /**
     * The discount is never negative. For example, price 100 and finalPrice 80 give 20, while a
     * finalPrice above the price gives 0.
     */
    private fun HomeProduct.toCartSnapshot(): CartProductSnapshot = CartProductSnapshot(
        title = title,
        imageUrl = imageUrl,
        price = price,
        finalPrice = finalPrice,
        discount = (price - finalPrice).coerceAtLeast(0),
        discountPercent = discountPercent,
        marketTitle = shopTitle,
        boxPrice = boxPrice,
    )

    /**
     * Each selected variety gets its own cart write. Counts of 0 or less, and ids with no matching
     * variety attribute, are skipped without notice.
     */
    private suspend fun persistVariantsToCart(product: HomeProduct, counts: Map<Int, Int>) {
        counts.forEach { (varietyId, count) ->
            if (count <= 0) return@forEach
            val variety = product.varietyAttributes.find { it.id == varietyId } ?: return@forEach
            // An existingNumber of 0 or less is treated as unlimited, so Int.MAX_VALUE is used as
            // the cap passed to the cart.
            val available = if (variety.existingNumber > 0) variety.existingNumber else Int.MAX_VALUE
            setCartItemCountUseCase(
                productId = product.id,
                quantity = count,
                // The property id is taken from the upper bits of the variety id
                variantId = varietyId shr 16,
                attributeValue = variety.value,
                maxQuantity = available,
                productSnapshot = CartProductSnapshot(
                    title = product.title,
                    imageUrl = variety.imageUrl ?: product.imageUrl,
                    price = variety.price,
                    finalPrice = variety.finalPrice,
                    discount = (variety.price - variety.finalPrice).coerceAtLeast(0),
                    discountPercent = variety.discountPercent,
                    marketTitle = product.shopTitle,
                    boxPrice = product.boxPrice,
                ),
            )
        }
    }

    /**
     * desiredCount is an absolute quantity, not a delta. The cap uses the same rule as the variety
     * writes: no positive stock means no cap.
     */
    private suspend fun upsertCart(product: HomeProduct, desiredCount: Int) {
        val available = if (product.existingNumber > 0) product.existingNumber else Int.MAX_VALUE
        setCartItemCountUseCase(
            productId = product.id,
            quantity = desiredCount,
            maxQuantity = available,
            productSnapshot = product.toCartSnapshot(),
        )
    }

    /**
     * The token is read at call time, so a login that just happened is seen at once.
     */
    private suspend fun navigateToCartOrLogin() {
        val token = sessionLocalDataSource.currentAccessToken()
        if (token.isNullOrBlank()) _effect.send(HomeUiEffect.NavigateToLogin)
        else _effect.send(HomeUiEffect.NavigateToCart)
    }

    /**
     * Sends the notifications effect directly, with no token check.
     */
    private suspend fun navigateToNotificationsOrLogin() {
        _effect.send(HomeUiEffect.NavigateToNotifications)
    }

    /**
     * Same token check as navigateToCartOrLogin, but the logged-in target is edit profile.
     */
    private suspend fun navigateToEditProfileOrLogin() {
        val token = sessionLocalDataSource.currentAccessToken()
        if (token.isNullOrBlank()) _effect.send(HomeUiEffect.NavigateToLogin)
        else _effect.send(HomeUiEffect.NavigateToEditProfile)
    }

    /**
     * Same token check, but the logged-in target is the club barcode scanner.
     */
    private suspend fun navigateToClubScannerOrLogin() {
        val token = sessionLocalDataSource.currentAccessToken()
        if (token.isNullOrBlank()) _effect.send(HomeUiEffect.NavigateToLogin)
        else _effect.send(HomeUiEffect.NavigateToClubBarcodeScanner)
    }

    /**
     * Matching ignores case, and several names can map to one screen. A null type, or one not
     * listed, sends no effect. Only the basket and cart entries go through the login check here.
     */
    private suspend fun navigateQuickAccess(typeTitle: String?) {
        when (typeTitle?.lowercase()) {
            "favorites", "favorite_market", "favorite" ->
                _effect.send(HomeUiEffect.NavigateToFavorites)
            "orders" -> _effect.send(HomeUiEffect.NavigateToOrders)
            "introducing_friends" -> _effect.send(HomeUiEffect.NavigateToIntroduce)
            "basket", "cart" -> navigateToCartOrLogin()
            "product_category", "categories" -> _effect.send(HomeUiEffect.NavigateToCategories)
            "brands", "brand" -> _effect.send(HomeUiEffect.NavigateToBrands)
            "survey" -> _effect.send(HomeUiEffect.NavigateToSurvey)
            "profile" -> _effect.send(HomeUiEffect.NavigateToEditProfile)
            "wallet" -> _effect.send(HomeUiEffect.NavigateToWallet)
            "address", "addresses" -> _effect.send(HomeUiEffect.NavigateToAddresses)
            "marketslocation", "map" -> _effect.send(HomeUiEffect.NavigateToMarketsLocation)
            "search" -> _effect.send(HomeUiEffect.NavigateToSearch)
            "gift", "gifts" -> _effect.send(HomeUiEffect.NavigateToGifts)
            "contact_us" -> _effect.send(HomeUiEffect.NavigateToContactUs)
            "rule", "rules" -> _effect.send(HomeUiEffect.NavigateToRules)
            "about", "about_us" -> _effect.send(HomeUiEffect.NavigateToAbout)
            "blog" -> _effect.send(HomeUiEffect.NavigateToBlogList(title = null))
            "support" -> _effect.send(HomeUiEffect.NavigateToSupport)
            "announcements", "notifications" -> navigateToNotificationsOrLogin()
            "special_markets", "markets" -> _effect.send(HomeUiEffect.NavigateToMarketList)
        }
    }
}
