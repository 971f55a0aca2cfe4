/*
 * Drives a two-tab orders screen (active and previous) by holding UI state in a StateFlow, sending
 * one-off effects through a channel, and exposing two paged order streams keyed on a debounced
 * search query. The visible search text updates on every keystroke, but pagingSearchQuery changes
 * only after 500 ms without typing, which restarts both paging flows. Cancelling takes two steps:
 * RequestCancel stores a pending order id, and ConfirmCancel consumes that id and calls the use
 * case. A successful cancel then asks the list to refresh and reloads both tab summaries.
 */
package co.brivedex.imis.feature.orders.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.orders.domain.usecase.CancelOrderUseCase
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersSummaryUseCase
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrdersViewModel(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getOrdersSummaryUseCase: GetOrdersSummaryUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(OrdersUiState())
    val state: StateFlow<OrdersUiState> = _state.asStateFlow()

    /**
     * Buffered so effects sent while no collector is active wait in the channel; receiveAsFlow
     * hands each effect to only one collector.
     */
    private val _effect = Channel<OrdersUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Keeps the pending delayed search update so a newer keystroke or a tab switch can cancel it
     * before it overwrites pagingSearchQuery.
     */
    private var searchDebounceJob: Job? = null

    /**
     * Re-queries only when pagingSearchQuery changes, since distinctUntilChanged skips state
     * updates to other fields; a blank query becomes null, so whitespace alone searches
     * unfiltered, and cachedIn keeps loaded pages for later collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val activeOrders = _state
        .map { it.pagingSearchQuery }
        .distinctUntilChanged()
        .flatMapLatest { query ->
            getOrdersUseCase(
                orderStatusIds = OrderTab.ACTIVE.statusIds,
                search = query.ifBlank { null },
            )
        }
        .cachedIn(viewModelScope)

    /**
     * Shares the same query as activeOrders, so a search on either tab reloads both paged lists.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val previousOrders = _state
        .map { it.pagingSearchQuery }
        .distinctUntilChanged()
        .flatMapLatest { query ->
            getOrdersUseCase(
                orderStatusIds = OrderTab.PREVIOUS.statusIds,
                search = query.ifBlank { null },
            )
        }
        .cachedIn(viewModelScope)

    init {
        loadSummaries()
    }

    fun onEvent(event: OrdersUiEvent) {
        when (event) {
            is OrdersUiEvent.TabSelected -> {
                // Cancels any pending debounce so a query typed before the switch cannot land
                // after the reset to an empty query.
                searchDebounceJob?.cancel()
                _state.update {
                    it.copy(
                        selectedTab = event.tab,
                        searchQuery = "",
                        pagingSearchQuery = "",
                    )
                }
            }
            is OrdersUiEvent.SearchQueryChanged -> {
                _state.update { it.copy(searchQuery = event.query) }
                searchDebounceJob?.cancel()
                // For example, typing "ab" and then "abc" within 500 ms cancels the first job, so
                // only "abc" reaches pagingSearchQuery, 500 ms after the last keystroke.
                searchDebounceJob = viewModelScope.launch {
                    delay(500)
                    _state.update { it.copy(pagingSearchQuery = event.query) }
                }
            }
            is OrdersUiEvent.OrderClicked -> viewModelScope.launch {
                _effect.send(OrdersUiEffect.NavigateToOrderDetail(event.orderId))
            }
            is OrdersUiEvent.TrackingClicked -> viewModelScope.launch {
                _effect.send(OrdersUiEffect.NavigateToOrderTracking(event.orderId))
            }
            is OrdersUiEvent.RequestCancel -> {
                // Ignored while a cancel is running, so no second confirmation opens.
                if (_state.value.isCancelling) return
                _state.update { it.copy(pendingCancelOrderId = event.orderId) }
            }
            OrdersUiEvent.DismissCancelConfirm -> _state.update {
                // -1 means no cancel is pending; ConfirmCancel acts only on ids of 0 or more.
                it.copy(pendingCancelOrderId = -1)
            }
            OrdersUiEvent.ConfirmCancel -> {
                // The id is read before it is cleared so the dialog closes either way; with -1
                // nothing is cancelled.
                val idToCancel = _state.value.pendingCancelOrderId
                _state.update { it.copy(pendingCancelOrderId = -1) }
                if (idToCancel >= 0) cancelOrder(idToCancel)
            }
        }
    }

    private fun cancelOrder(orderId: Int) {
        // Returns early if a cancel is already marked as running.
        if (_state.value.isCancelling) return
        viewModelScope.launch {
            _state.update { it.copy(isCancelling = true) }
            when (val result = cancelOrderUseCase(orderId)) {
                is AppResult.Success -> {
                    // A null or blank success message sends no toast, but RefreshList is still
                    // sent so the paged lists reload.
                    result.data?.takeIf { it.isNotBlank() }?.let { message ->
                        _effect.send(OrdersUiEffect.ShowMessage(message))
                    }
                    _effect.send(OrdersUiEffect.RefreshList)
                    loadSummaries()
                }
                is AppResult.Failure -> {
                    // A failure whose error has no message sends an empty string.
                    _effect.send(OrdersUiEffect.ShowError(result.error.message ?: ""))
                }
            }
            // Cleared after either outcome, which enables RequestCancel again.
            _state.update { it.copy(isCancelling = false) }
        }
    }

    /** Loads the payable price & discount for each tab independently. */
    private fun loadSummaries() {
        // The two summaries load in separate coroutines, so a slow or failed call for one tab does
        // not hold up the other; a failure leaves that tab's earlier values unchanged.
        viewModelScope.launch {
            val result = getOrdersSummaryUseCase(OrderTab.ACTIVE.statusIds)
            if (result is AppResult.Success) {
                _state.update {
                    it.copy(
                        activePayablePrice = result.data.totalPayablePrice,
                        activeDiscount = result.data.totalDiscount,
                    )
                }
            }
        }
        viewModelScope.launch {
            val result = getOrdersSummaryUseCase(OrderTab.PREVIOUS.statusIds)
            if (result is AppResult.Success) {
                _state.update {
                    it.copy(
                        previousPayablePrice = result.data.totalPayablePrice,
                        previousDiscount = result.data.totalDiscount,
                    )
                }
            }
        }
    }
}
