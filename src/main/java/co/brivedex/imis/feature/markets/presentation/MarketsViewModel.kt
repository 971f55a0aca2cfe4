/*
 * Holds the markets screen state and turns UI events into changes of that state, of the paging
 * parameters and of one-shot navigation effects. Screen state lives in one StateFlow, while a
 * separate parameters flow drives the market paging stream, so only query, location and group
 * changes reload the list. Typed queries reach paging after a 500 ms debounce, while location and
 * group changes reach it at once. Favorite toggles show locally first and are reverted if the use
 * case fails. Market groups load at construction and again on each Load event.
 */
package co.brivedex.imis.feature.markets.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent.GroupToggled
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent.Load
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent.LocationUpdated
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent.MarketClicked
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent.QueryChanged
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent.RefreshLocation
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent.ToggleFavorite
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent.ToggleSearch

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarketsViewModel(
    private val getMarketsUseCase: GetMarketsUseCase,
    private val getMarketGroupsUseCase: GetMarketGroupsUseCase,
    private val toggleFavoriteMarketUseCase: ToggleFavoriteMarketUseCase,
    private val deviceLocationProvider: DeviceLocationProvider,
) : ViewModel() {

    /**
     * Single source of UI state; every change goes through update, which replaces the whole state
     * with a copy.
     */
    private val _state = MutableStateFlow(MarketsUiState())
    val state = _state.asStateFlow()

    /**
     * One-shot effects such as navigation are buffered, so an effect sent while no collector is
     * active waits for the next one; receiveAsFlow hands each effect to only one collector.
     */
    private val _effect = Channel<MarketsUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Kept apart from the UI state so that changes to fields like the search visibility or
     * favorites do not restart paging.
     */
    private val _pagingParams = MutableStateFlow(MarketsPagingParams())

    // Every change of the paging parameters restarts the market paging stream.
    @OptIn(ExperimentalCoroutinesApi::class)
    val markets =
        _pagingParams.flatMapLatest { p ->
            getMarketsUseCase(
                query = p.query,
                latitude = p.lat,
                longitude = p.lng,
                groupIds = p.groupIds,
            )
        }
            .cachedIn(viewModelScope)

    /**
     * Holds the pending debounce for the search query; cancelling it drops a query that has not
     * been applied yet.
     */
    private var queryDebounceJob: Job? = null

    init {
        // Runs once per ViewModel instance; the Load event repeats the same request later.
        loadGroups()
    }

    fun onEvent(event: MarketsUiEvent) {
        when (event) {
            is Load -> loadGroups()

            is QueryChanged -> {
                // A blank query is sent to paging as no query at all.
                val query = event.value.takeUnless { it.isBlank() }
                // The UI keeps the raw text, blanks included, so the field shows exactly what was
                // typed.
                _state.update { it.copy(query = event.value) }
                // Typing "a" then "ab" within 500 ms cancels the first job, so paging only ever
                // sees "ab".
                queryDebounceJob?.cancel()
                queryDebounceJob = viewModelScope.launch {
                    // Debounce typing before reloading the list.
                    delay(500)
                    _pagingParams.update { it.copy(query = query) }
                }
            }

            is LocationUpdated -> {
                _state.update {
                    it.copy(
                        userLat = event.lat,
                        userLng = event.lng,
                    )
                }
                // Coordinates go to both flows: the state for display, the params to re-sort or
                // re-filter the paged markets.
                _pagingParams.update {
                    it.copy(
                        lat = event.lat,
                        lng = event.lng,
                    )
                }
            }

            is MarketClicked -> viewModelScope.launch {
                // Sent from a coroutine because send can suspend when the buffer is full.
                _effect.send(MarketsUiEffect.NavigateToMarketDetail(event.marketId))
            }

            is GroupToggled -> {
                // With selection [1, 2], toggling 2 gives [1] and toggling 3 gives [1, 3]; an id
                // is only added when absent, so no duplicates arise.
                _state.update { current ->
                    val newSelected = if (event.groupId in current.selectedGroupIds) {
                        current.selectedGroupIds - event.groupId
                    } else {
                        current.selectedGroupIds + event.groupId
                    }
                    current.copy(selectedGroupIds = newSelected.toImmutableList())
                }
                // Reads the state after the update above, so paging gets the selection that was
                // just computed.
                _pagingParams.update {
                    it.copy(
                        groupIds = _state.value.selectedGroupIds,
                    )
                }
            }

            is ToggleFavorite -> toggleFavorite(event.marketId)

            is RefreshLocation -> refreshUserLocation()

            is ToggleSearch -> {
                // Both values are read before the update, because the update flips the visibility
                // and may clear the query.
                val wasVisible = _state.value.isSearchVisible
                val hadQuery = _pagingParams.value.query != null
                _state.update { current ->
                    if (current.isSearchVisible) {
                        current.copy(isSearchVisible = false, query = "")
                    } else {
                        current.copy(isSearchVisible = true)
                    }
                }
                // Closing search clears the query, so paging is reset to no query; the pending
                // debounce is cancelled first so it cannot re-apply the old text afterwards. When
                // paging already has no query, it is left alone to avoid restarting the
                // stream.
                if (wasVisible) {
                    queryDebounceJob?.cancel()
                    if (hadQuery) {
                        _pagingParams.update { it.copy(query = null) }
                    }
                }
            }
        }
    }

    private fun loadGroups() {
        viewModelScope.launch {
            // The flag is cleared on both outcomes; on failure any previously loaded groups stay
            // as they were.
            _state.update { it.copy(isGroupsLoading = true) }
            when (val result = getMarketGroupsUseCase()) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(
                            groups = result.data.toImmutableList(),
                            isGroupsLoading = false,
                        )
                    }
                }

                is AppResult.Failure -> {
                    _state.update { it.copy(isGroupsLoading = false) }
                }
            }
        }
    }

    /**
     * The flip is applied before the request, so the list changes without waiting for the server.
     */
    private fun toggleFavorite(marketId: Int) {
        flipToggledFavorite(marketId)
        // A failed request takes the local toggle back, so the list shows what the server holds.
        viewModelScope.launch {
            if (toggleFavoriteMarketUseCase(marketId) is AppResult.Failure) flipToggledFavorite(marketId)
        }
    }

    /**
     * Flipping the same id twice restores the set: id 7 absent is added, and a second call removes
     * it again.
     */
    private fun flipToggledFavorite(marketId: Int) {
        _state.update { current ->
            val newToggled = if (marketId in current.toggledFavoriteIds) {
                current.toggledFavoriteIds - marketId
            } else {
                current.toggledFavoriteIds + marketId
            }
            current.copy(toggledFavoriteIds = newToggled)
        }
    }

    private fun refreshUserLocation() {
        viewModelScope.launch {
            // When no location is available nothing changes.
            val coords = deviceLocationProvider.currentLocation() ?: return@launch
            // Routed through onEvent so the state and the paging parameters update the same way as
            // for a location pushed from the UI.
            onEvent(LocationUpdated(coords.lat, coords.lng))
        }
    }
}
