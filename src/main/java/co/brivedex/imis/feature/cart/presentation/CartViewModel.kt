/*
 * Runs the cart screen by keeping one state flow and a buffered channel of one-off effects. The
 * init block subscribes to app config, to cart items with their count, and to item changes that
 * trigger a debounced server validation. UI events reach onEvent. Item changes go through use
 * cases, and their results come back through the observed item flows rather than through return
 * values. Removal also trims cartDetails right away. Checkout checks connectivity, validates, and
 * then emits a navigation effect.
 */
package co.brivedex.imis.feature.cart.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ClearCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ValidateCartUseCase

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CartViewModel(
    private val getCartItemsUseCase: ObserveCartItemsUseCase,
    private val getCartItemCountUseCase: ObserveCartCountUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val decrementCartItemUseCase: DecrementCartItemUseCase,
    private val removeCartItemUseCase: RemoveFromCartUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val validateCartUseCase: ValidateCartUseCase,
    private val connectivityChecker: ConnectivityChecker,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
) : ViewModel() {

    /**
     * Every write goes through update, so concurrent coroutines do atomic read-modify-write steps
     * instead of overwriting each other.
     */
    private val _state = MutableStateFlow(CartUiState())
    val state: StateFlow<CartUiState> = _state.asStateFlow()

    /**
     * The buffered channel holds effects sent before the UI starts collecting. receiveAsFlow hands
     * each effect to just one collector.
     */
    private val _effect = Channel<CartUiEffect>(Channel.BUFFERED)
    val effect: Flow<CartUiEffect> = _effect.receiveAsFlow()

    /**
     * Holds the pending debounced details refresh so the next item change can cancel it and start
     * again.
     */
    private var detailsJob: Job? = null

    private companion object {
        const val VALIDATE_DEBOUNCE_MS = 600L
        private val CANCELLATION_NOISE = listOf(
            "standalone coroutine was cancelled",
            "Job was cancelled",
            "JobCancellation",
        )

        /**
         * Matches only at the start of the message and ignores case, so "job was cancelled by
         * parent" counts as noise while "Error: Job was cancelled" does not.
         */
        fun String.isCancellationNoise(): Boolean =
            CANCELLATION_NOISE.any { marker ->
                startsWith(marker, ignoreCase = true)
            }
    }

    init {
        // A null config falls back to a default AdditionalInvoiceCost, so the field is never null.
        observeAppConfigUseCase()
            .onEach { config ->
                _state.update { it.copy(additionalInvoiceCost = config?.additionalInvoiceCost ?: AdditionalInvoiceCost()) }
            }
            .launchIn(viewModelScope)

        // combine emits only after both flows have produced a value, so isInitialLoading stays
        // true until both items and count have arrived.
        combine(
            getCartItemsUseCase(),
            getCartItemCountUseCase()
        ) { items, count ->
            _state.update { it.copy(items = items.toPersistentList(), itemCount = count, isInitialLoading = false) }
        }
            .launchIn(viewModelScope)

        // A second subscription to the items flow. distinctUntilChanged skips equal lists, so a
        // re-emission with no change does not trigger a refresh.
        getCartItemsUseCase()
            .distinctUntilChanged()
            .onEach { items ->
                if (items.isEmpty()) {
                    _state.update { it.copy(cartDetails = null) }
                } else {
                    // Each non-empty change cancels the wait or request in flight and restarts the
                    // 600 ms delay. Three taps 200 ms apart give one loadDetails about 600 ms
                    // after the last tap.
                    detailsJob?.cancel()
                    detailsJob = viewModelScope.launch {
                        delay(VALIDATE_DEBOUNCE_MS)
                        loadDetails()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: CartUiEvent) {
        when (event) {
            is CartUiEvent.Increment -> addOne(event.item)
            is CartUiEvent.Decrement -> decrementOne(event.item)
            is CartUiEvent.Remove -> {
                val item = event.item
                // Optimistic removal: read and filter within a single atomic state transition.
                _state.update { current ->
                    val details = current.cartDetails ?: return@update current
                    // A null varietyAttributeId on a details item is treated as 0, so it matches a
                    // cart item whose id is 0.
                    val updated = details.items.filterNot { it.productId == item.productId && (it.varietyAttributeId ?: 0) == item.varietyAttributeId }
                    // An empty result nulls cartDetails, matching what the empty-cart branch in
                    // init does.
                    current.copy(cartDetails = if (updated.isEmpty()) null else details.copy(items = updated))
                }
                // Persists the removal after the optimistic update. The items flow then emits and
                // schedules a fresh validation.
                viewModelScope.launch {
                    removeCartItemUseCase(item.productId, item.varietyAttributeId, item.varietyAttributeValue)
                }
            }
            // Nothing is optimistic here. cartDetails clears when the observed items flow emits an
            // empty list.
            CartUiEvent.Clear -> viewModelScope.launch { clearCartUseCase() }
            CartUiEvent.ValidateAndCheckout -> validateAndCheckout()
            CartUiEvent.DismissError -> _state.update { it.copy(error = null) }
            // The draft starts from the saved note, so editing begins from the current text, and
            // dismissing throws the draft away.
            CartUiEvent.ShowNoteModal -> _state.update { it.copy(showNoteModal = true, noteInputDraft = it.userNote) }
            CartUiEvent.DismissNoteModal -> _state.update { it.copy(showNoteModal = false, noteInputDraft = "") }
            is CartUiEvent.NoteInputChanged -> _state.update { it.copy(noteInputDraft = event.value) }
            CartUiEvent.SaveNote -> {
                _state.update { it.copy(userNote = it.noteInputDraft, showNoteModal = false, noteInputDraft = "") }
            }
        }
    }

    private fun addOne(item: CartItem) {
        viewModelScope.launch {
            // The result is not inspected. The new quantity reaches the state through the observed
            // cart flows.
            addToCartUseCase(
                productId = item.productId,
                varietyAttributeId = item.varietyAttributeId,
                varietyAttributeValue = item.varietyAttributeValue,
            )
        }
    }

    private fun decrementOne(item: CartItem) {
        viewModelScope.launch {
            decrementCartItemUseCase(
                productId = item.productId,
                varietyAttributeId = item.varietyAttributeId,
                varietyAttributeValue = item.varietyAttributeValue,
            )
        }
    }

    // Refreshes cart details without touching isValidating.
    private suspend fun loadDetails() {
        // isLoading marks only this background refresh; isValidating is left to the explicit
        // checkout path.
        _state.update { it.copy(isLoading = true) }
        // On failure the previous cartDetails is kept, so a failed background refresh leaves the
        // last good totals on screen.
        when (val result = validateCartUseCase()) {
            is AppResult.Success -> _state.update { it.copy(cartDetails = result.data, isLoading = false) }
            is AppResult.Failure -> {
                _state.update { it.copy(isLoading = false) }
                // A null, blank or cancellation-like message shows nothing, so cancelling a
                // debounced job does not pop up an error.
                result.error.message
                    ?.takeIf { it.isNotBlank() && !it.isCancellationNoise() }
                    ?.let { _effect.send(CartUiEffect.ShowError(it)) }
            }
        }
    }

    // Explicit user intent to proceed to checkout: network call, navigation on success.
    private fun validateAndCheckout() {
        // The connectivity check runs synchronously before any network work. The effect is sent
        // from a coroutine because send can suspend.
        if (!connectivityChecker.isCurrentlyOnline()) {
            viewModelScope.launch { _effect.send(CartUiEffect.OfflineCheckoutBlocked) }
            return
        }
        viewModelScope.launch {
            // Clears any earlier error so a stale message does not stay while the new validation
            // runs.
            _state.update { it.copy(isValidating = true, error = null) }
            when (val result = validateCartUseCase()) {
                is AppResult.Success -> {
                    _state.update { it.copy(isValidating = false, cartDetails = result.data) }
                    // The note is read from the latest state at send time, so an edit saved during
                    // validation is included.
                    _effect.send(CartUiEffect.NavigateToCheckout(_state.value.userNote, result.data.payable))
                }
                is AppResult.Failure -> {
                    val msg = result.error.message
                    _state.update { it.copy(isValidating = false, error = msg) }
                    // Unlike loadDetails, this path does no filtering, and a null message is sent
                    // as an empty string.
                    _effect.send(CartUiEffect.ShowError(msg ?: ""))
                }
            }
        }
    }
}
