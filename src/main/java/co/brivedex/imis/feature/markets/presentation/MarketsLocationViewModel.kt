/*
 * Runs the markets location screen by keeping its state in one MutableStateFlow and sending
 * one-off effects such as navigation, messages and map pans through a buffered channel. Events
 * come in through onEvent, which either edits the state directly or calls the loaders. Group and
 * market loads run as viewModelScope coroutines and write their results back into the same state.
 * Changes to the selection or to the location end in loadMarkets, and every map pan goes out
 * through sendPanMap, which stamps it with a rising token.
 */
package co.brivedex.imis.feature.markets.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsForMapUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs

/**
 * True only when both coordinates are known and each one differs from the target by less than the
 * tolerance in degrees. For example, 10.000 against 10.003 differs by 0.003 and counts as near. A
 * null previous position never counts as near, so a first fix always counts as a move.
 */
private fun isNear(lat: Double?, lng: Double?, targetLat: Double, targetLng: Double, tolerance: Double = 0.005): Boolean {
    if (lat == null || lng == null) return false
    return abs(lat - targetLat) < tolerance && abs(lng - targetLng) < tolerance
}

class MarketsLocationViewModel(
    private val getMarketsForMap: GetMarketsForMapUseCase,
    private val getMarketGroups: GetMarketGroupsUseCase,
    private val toggleFavoriteMarketUseCase: ToggleFavoriteMarketUseCase,
    private val deviceLocationProvider: DeviceLocationProvider,
) : ViewModel() {

    private val _state = MutableStateFlow(MarketsLocationUiState())
    val state: StateFlow<MarketsLocationUiState> = _state.asStateFlow()

    /**
     * Buffered, so send returns at once while the buffer has room; receiveAsFlow hands each effect
     * to a single collector, so each effect is consumed only once.
     */
    private val _effect = Channel<MarketsLocationUiEffect>(Channel.BUFFERED)
    val effect: Flow<MarketsLocationUiEffect> = _effect.receiveAsFlow()

    /**
     * Kept so that a new load or a new carousel pan cancels the one still running, and only the
     * latest one writes state or emits a pan.
     */
    private var marketsLoadJob: Job? = null
    private var panJob: Job? = null

    /**
     * Groups load alongside the location wait. Markets load once a fix arrives or after ten
     * seconds, and they load even without a fix, using null coordinates.
     */
    init {
        loadGroups()
        viewModelScope.launch {
            // Wait briefly for a first location fix so markets can be sorted by distance.
            val point = withTimeoutOrNull(LOCATION_WAIT_MS) {
                deviceLocationProvider.currentLocation(LOCATION_WAIT_MS)
            }
            if (point != null) {
                _state.update { it.copy(userLat = point.lat, userLng = point.lng) }
            }
            loadMarkets()
        }
    }

    private companion object {
        const val LOCATION_WAIT_MS = 10_000L
        const val CAROUSEL_PAN_DEBOUNCE_MS = 120L
    }

    fun onEvent(event: MarketsLocationUiEvent) {
        when (event) {
            MarketsLocationUiEvent.Load -> {
                loadGroups()
                loadMarkets()
            }
            is MarketsLocationUiEvent.GroupToggled -> {
                // Removes the id if it is present and appends it otherwise: with [3, 5], toggling
                // 5 gives [3] and toggling 7 gives [3, 5, 7]. The carousel goes back to the first
                // card because the list is about to change.
                val current = _state.value.selectedGroupIds
                val newIds = if (event.groupId in current) current - event.groupId
                             else current + event.groupId
                _state.update { it.copy(selectedGroupIds = newIds.toImmutableList(), selectedCarouselIndex = 0) }
                loadMarkets(groupIds = newIds)
            }
            is MarketsLocationUiEvent.CarouselScrolled -> {
                _state.update { it.copy(selectedCarouselIndex = event.index) }
                // The market is read when the scroll happens; an index past the end gives null,
                // and then no pan follows. Because each scroll cancels the previous pan job, rapid
                // scrolling pans only to the card left showing for 120 ms.
                val market = _state.value.markets.getOrNull(event.index)
                panJob?.cancel()
                panJob = viewModelScope.launch {
                    delay(CAROUSEL_PAN_DEBOUNCE_MS)
                    focusMarketOnMap(market)
                }
            }
            is MarketsLocationUiEvent.MarketClicked -> onMarketClicked(event.marketId)
            is MarketsLocationUiEvent.ToggleFavorite -> toggleFavorite(event.marketId)
            MarketsLocationUiEvent.RetryMarkets -> loadMarkets()
            MarketsLocationUiEvent.ShowListMode -> _state.update { it.copy(isListMode = true) }
            MarketsLocationUiEvent.ShowMapMode -> _state.update { it.copy(isListMode = false) }
            // Clearing the stack makes the modal always open at the root groups.
            MarketsLocationUiEvent.ShowCategoryModal ->
                _state.update { it.copy(showCategoryModal = true, categoryNavStack = persistentListOf()) }
            MarketsLocationUiEvent.DismissCategoryModal ->
                _state.update { it.copy(showCategoryModal = false, categoryNavStack = persistentListOf()) }
            is MarketsLocationUiEvent.CategoryItemClicked -> {
                val node = event.group
                // A group with no children is a selectable leaf: it toggles like GroupToggled and
                // also closes the modal. A group with children is pushed onto the stack, so
                // modalCurrentList shows its children.
                if (node.children.isEmpty()) {
                    val current = _state.value.selectedGroupIds
                    val newIds = if (node.id in current) current - node.id
                                 else current + node.id
                    _state.update { it.copy(
                        selectedGroupIds = newIds.toImmutableList(),
                        selectedCarouselIndex = 0,
                        showCategoryModal = false,
                        categoryNavStack = persistentListOf(),
                    ) }
                    loadMarkets(groupIds = newIds)
                } else {
                    _state.update { it.copy(categoryNavStack = (it.categoryNavStack + node).toImmutableList()) }
                }
            }
            MarketsLocationUiEvent.CategoryModalBack -> {
                val stack = _state.value.categoryNavStack
                // At the root, Back closes the modal; otherwise it pops one level.
                if (stack.isEmpty()) _state.update { it.copy(showCategoryModal = false) }
                else _state.update { it.copy(categoryNavStack = stack.dropLast(1).toImmutableList()) }
            }
            is MarketsLocationUiEvent.LocationUpdated -> {
                val old = _state.value
                // Compares against the position held before this update. Markets reload only when
                // the fix moves 0.005 degrees or more on either axis, or when no position was
                // known.
                val refreshMarkets = isNear(old.userLat, old.userLng, event.lat, event.lng).not()
                _state.update { it.copy(userLat = event.lat, userLng = event.lng) }
                if (refreshMarkets) loadMarkets()
            }
            MarketsLocationUiEvent.RefreshLocation -> refreshUserLocation(showOnMap = false)
            // Only sets the locating flag; the fix itself is fetched by RequestUserLocation.
            MarketsLocationUiEvent.BeginUserLocationRequest ->
                _state.update { it.copy(isLocating = true) }
            MarketsLocationUiEvent.RequestUserLocation -> refreshUserLocation(showOnMap = true)
            MarketsLocationUiEvent.UserLocationRequestCancelled ->
                _state.update { it.copy(isLocating = false) }
            MarketsLocationUiEvent.ShowLocationDisabledSheet ->
                _state.update { it.copy(isLocating = false, showLocationDisabledSheet = true) }
            MarketsLocationUiEvent.DismissLocationDisabledSheet ->
                _state.update { it.copy(showLocationDisabledSheet = false) }
        }
    }

    /**
     * A failed fetch only clears the loading flag, and the groups already held stay as they were.
     */
    private fun loadGroups() {
        viewModelScope.launch {
            _state.update { it.copy(isLoadingGroups = true) }
            when (val result = getMarketGroups()) {
                is AppResult.Success -> _state.update {
                    it.copy(groups = result.data.toImmutableList(), isLoadingGroups = false)
                }
                is AppResult.Failure -> _state.update { it.copy(isLoadingGroups = false) }
            }
        }
    }

    /**
     * groupIds defaults to the selection at call time, and the user position is read before the
     * launch, so the request uses the values that were current when the load was asked for.
     * Cancelling the previous job keeps a slower, older response from replacing newer results.
     */
    private fun loadMarkets(groupIds: List<Int> = _state.value.selectedGroupIds, focusUserLocation: Boolean = false) {
        val current = _state.value
        marketsLoadJob?.cancel()
        marketsLoadJob = viewModelScope.launch {
            _state.update { it.copy(isMarketsLoading = true, error = null) }
            when (val result = getMarketsForMap(groupIds, current.userLat, current.userLng)) {
                is AppResult.Success -> {
                    val markets = result.data.toImmutableList()
                    _state.update { it.copy(
                        isMarketsLoading = false,
                        markets = markets,
                        selectedCarouselIndex = 0,
                    ) }
                    // After a load, the map centres on the user when that was asked for and a
                    // position is known. Otherwise it centres on the first market, if that market
                    // has coordinates.
                    if (focusUserLocation) {
                        val userLat = _state.value.userLat
                        val userLng = _state.value.userLng
                        if (userLat != null && userLng != null) sendPanMap(userLat, userLng)
                    } else {
                        focusMarketOnMap(markets.firstOrNull())
                    }
                }
                is AppResult.Failure -> _state.update {
                    // On failure, the markets already held stay beside the error message.
                    it.copy(isMarketsLoading = false, error = result.error.message)
                }
            }
        }
    }

    private fun focusMarketOnMap(item: MarketMapItem?) {
        // An item missing either coordinate gives no pan; the send is launched because sendPanMap
        // suspends on the channel.
        val lat = item?.lat ?: return
        val lng = item.lng ?: return
        viewModelScope.launch { sendPanMap(lat, lng, item.id) }
    }

    private fun onMarketClicked(marketId: Int) {
        viewModelScope.launch { _effect.send(MarketsLocationUiEffect.NavigateToMarket(marketId)) }
    }

    private fun toggleFavorite(marketId: Int) {
        val current = _state.value.markets.find { it.id == marketId }
        // wasFavorite is false when the market is not in the list; it is sent to the use case and
        // also used for the rollback.
        val wasFavorite = current?.isFavorite == true
        // Optimistic update; reverted if the request fails.
        _state.update { state ->
            state.copy(markets = state.markets.map { market ->
                if (market.id == marketId) market.copy(isFavorite = !market.isFavorite) else market
            }.toImmutableList())
        }
        viewModelScope.launch {
            when (val result = toggleFavoriteMarketUseCase(marketId, wasFavorite)) {
                is AppResult.Success -> {
                    // The flag returned by the use case replaces the optimistic one and picks the
                    // added or removed message.
                    _state.update { state ->
                        state.copy(markets = state.markets.map { market ->
                            if (market.id == marketId) market.copy(isFavorite = result.data) else market
                        }.toImmutableList())
                    }
                    _effect.send(
                        MarketsLocationUiEffect.ShowMessage(
                            if (result.data) R.string.fav_added else R.string.fav_removed,
                        ),
                    )
                }
                is AppResult.Failure -> {
                    // Restores wasFavorite and emits the error message, with null turned into an
                    // empty string.
                    _state.update { state ->
                        state.copy(markets = state.markets.map { market ->
                            if (market.id == marketId) market.copy(isFavorite = wasFavorite) else market
                        }.toImmutableList())
                    }
                    _effect.send(MarketsLocationUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    private fun refreshUserLocation(showOnMap: Boolean) {
        viewModelScope.launch {
            _state.update { it.copy(isLocating = true) }
            val previousLat = _state.value.userLat
            val previousLng = _state.value.userLng
            // No timeout is passed here, unlike at startup. A null result means no fix, and only a
            // user-requested lookup then opens the location-disabled sheet.
            val point = deviceLocationProvider.currentLocation()
            if (point == null) {
                _state.update { it.copy(isLocating = false) }
                if (showOnMap) {
                    _state.update { it.copy(showLocationDisabledSheet = true) }
                }
                return@launch
            }
            val isNearPrevious = isNear(previousLat, previousLng, point.lat, point.lng)
            _state.update { state ->
                state.copy(
                    userLat = point.lat,
                    userLng = point.lng,
                    isLocating = false,
                    showUserLocationOnMap = showOnMap || state.showUserLocationOnMap,
                )
            }
            // Markets reload only after a real move; with showOnMap set, the reload recentres on
            // the user rather than on the first market.
            if (!isNearPrevious) loadMarkets(focusUserLocation = showOnMap)
            if (showOnMap) {
                sendPanMap(point.lat, point.lng)
                _effect.send(MarketsLocationUiEffect.ShowMessage(R.string.markets_location_ready))
            }
        }
    }

    /**
     * Raised before each pan, so each PanMap effect carries a larger token than the one before,
     * even when the coordinates repeat.
     */
    private var panToken: Long = 0

    private suspend fun sendPanMap(lat: Double, lng: Double, marketId: Int? = null) {
        panToken += 1
        _effect.send(MarketsLocationUiEffect.PanMap(lat = lat, lng = lng, marketId = marketId, token = panToken))
    }
}
