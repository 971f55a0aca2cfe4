/*
 * Drives the checkout screen. UI events arrive through onEvent and update a single StateFlow of
 * CheckoutUiState, while errors and navigation leave once through a buffered channel read as a
 * Flow. LoadData revalidates the cart, then loads addresses, methods and delivery days and
 * restores earlier choices, first from the screen and then from the stored session. Every
 * confirmed choice is written to the checkout session in its own coroutine. Continue checks the
 * form before handing the ids to payment.
 */
package co.brivedex.imis.feature.checkout.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.datastore.checkout.CheckoutSession
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.cart.domain.usecase.ValidateCartUseCase
import co.brivedex.imis.feature.checkout.domain.repository.CheckoutRepository
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Picks the delivery address, the sending method and the delivery day and slot for the cart, keeps
 * them in the checkout session, and hands them to payment.
 */
class CheckoutViewModel(
    private val context: Context,
    private val checkoutRepository: CheckoutRepository,
    private val validateCartUseCase: ValidateCartUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(CheckoutUiState())
    val state: StateFlow<CheckoutUiState> = _state.asStateFlow()

    /**
     * The channel buffers effects sent while nothing collects, and receiveAsFlow delivers each
     * effect to a single collector, so each one is consumed only once.
     */
    private val _effect = Channel<CheckoutUiEffect>(Channel.BUFFERED)
    val effect: Flow<CheckoutUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: CheckoutUiEvent) {
        // Each branch either updates state right away or launches work. Init only stores the note
        // and payable, and a later successful load replaces the payable with the revalidated one.
        when (event) {
            is CheckoutUiEvent.Init -> _state.update { it.copy(note = event.note, payable = event.payable) }
            CheckoutUiEvent.LoadData -> loadData()
            CheckoutUiEvent.ShowAddressPicker -> _state.update { it.copy(showAddressPicker = true) }
            CheckoutUiEvent.DismissAddressPicker -> _state.update { it.copy(showAddressPicker = false) }
            is CheckoutUiEvent.AddressSelected -> {
                val address = event.address
                // The choice shows on screen at once. The session write runs afterwards in its own
                // coroutine, and a later load finds the address again by this id.
                _state.update { it.copy(selectedAddress = address, showAddressPicker = false) }
                saveSession { it.copy(addressId = address.id, addressTitle = address.title, addressFull = address.fullAddress) }
            }
            CheckoutUiEvent.ShowMethodPicker -> _state.update { it.copy(showMethodPicker = true) }
            CheckoutUiEvent.DismissMethodPicker -> _state.update { it.copy(showMethodPicker = false) }
            is CheckoutUiEvent.SendingMethodSelected -> {
                val method = event.method
                _state.update { it.copy(selectedSendingMethod = method, showMethodPicker = false) }
                // Like the address, the method is shown at once and saved afterwards; loadData
                // later matches it by id.
                saveSession { it.copy(sendingMethodId = method.id, sendingMethodTitle = method.title) }
            }
            // The sheet starts from the current choice, so dismissing it changes nothing.
            CheckoutUiEvent.ShowDeliveryPicker -> _state.update {
                // With no day chosen yet, the sheet starts on the first offered day. The pending
                // slot may stay null, and confirming then does nothing until a slot is picked.
                it.copy(
                    showDeliveryPicker = true,
                    pendingInterval = it.selectedInterval ?: it.deliveryIntervals.firstOrNull(),
                    pendingSlot = it.selectedSlot,
                )
            }
            // Dismissing leaves the pending values behind, but the next open overwrites them, and
            // the selection is never touched here.
            CheckoutUiEvent.DismissDeliveryPicker -> _state.update { it.copy(showDeliveryPicker = false) }
            is CheckoutUiEvent.IntervalSelected -> _state.update {
                // Another day keeps the slot only if that day offers it too.
                it.copy(pendingInterval = event.interval, pendingSlot = it.pendingSlot?.takeIf { slot -> slot in event.interval.slots })
            }
            is CheckoutUiEvent.TimeSlotSelected -> _state.update { it.copy(pendingSlot = event.slot) }
            CheckoutUiEvent.ConfirmDeliveryTime -> confirmDeliveryTime()
            CheckoutUiEvent.Continue -> proceed()
            // Clears only the error kept in state by a failed address load; errors sent as effects
            // are never stored.
            CheckoutUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    /**
     * Prices the cart again to learn its markets and totals, then reads what can be picked. Earlier
     * choices stay when they are still offered: the ones on screen first, then the session's.
     */
    private fun loadData() {
        viewModelScope.launch {
            // Any old error is cleared and loading is shown before the first request, including on
            // a reload.
            _state.update { it.copy(isLoading = true, error = null) }
            var marketIds = emptyList<Int>()
            // A failed validation only sends an error effect. Loading goes on with no market ids,
            // so addresses are then not filtered by market.
            when (val details = validateCartUseCase()) {
                is AppResult.Success -> {
                    val cart = details.data
                    // Items in markets 4, 4 and 7 give [4, 7]; items without a market id are
                    // skipped.
                    marketIds = cart.items.mapNotNull { it.marketId }.distinct()
                    _state.update { it.copy(payable = cart.payable) }
                    // The session receives the revalidated totals and market ids, so it reflects
                    // the cart as priced now rather than when checkout opened.
                    checkoutRepository.updateSession {
                        it.copy(
                            marketsId = marketIds,
                            totalCount = cart.totalCount,
                            totalPrice = cart.totalPrice,
                            totalDiscount = cart.totalDiscount,
                            totalTax = cart.totalTax,
                            payable = cart.payable,
                            deliveryCost = cart.deliveryCost,
                            loadingCost = cart.loadingCost,
                        )
                    }
                }
                is AppResult.Failure -> _effect.send(CheckoutUiEffect.ShowError(details.error.message))
            }
            // Only a cart from exactly one market filters the addresses: [7] asks for market 7,
            // while [4, 7] or [] ask for all addresses.
            val addresses = when (val result = checkoutRepository.getAddresses(marketIds.singleOrNull())) {
                is AppResult.Success -> result.data
                is AppResult.Failure -> {
                    // A failed address load ends the whole load. The earlier lists stay in place,
                    // and the error goes into state rather than into an effect.
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                    return@launch
                }
            }
            // Both lists come from the cached config and cannot fail; either may be empty.
            val methods = checkoutRepository.getSendingMethods()
            val intervals = checkoutRepository.getDeliveryIntervals()
            val session = checkoutRepository.currentSession()
            // Choices are resolved inside update, so they are based on the latest state, including
            // picks made while the requests were running.
            _state.update { current ->
                val interval = intervals.firstOrNull { it.dayIndex == (current.selectedInterval?.dayIndex ?: session.deliveryDayIndex) }
                // A slot on screen is matched by id. Otherwise the session's from and to are
                // matched, because the session keeps only the range, for example from 9 to 12. The
                // day is kept only if a slot matched, so day and slot are either both set or both
                // null.
                val slot = interval?.slots?.firstOrNull { slot ->
                    current.selectedSlot?.let { it.id == slot.id }
                        ?: (slot.from == session.sendTimeFrom && slot.to == session.sendTimeTo)
                }
                // The address falls back from the one on screen, to the session's id, to the
                // default address. The method has no default and stays null when nothing matches.
                current.copy(
                    addresses = addresses.toPersistentList(),
                    selectedAddress = addresses.firstOrNull { it.id == (current.selectedAddress?.id ?: session.addressId) }
                        ?: addresses.firstOrNull { it.isDefault },
                    sendingMethods = methods.toPersistentList(),
                    selectedSendingMethod = methods.firstOrNull { it.id == (current.selectedSendingMethod?.id ?: session.sendingMethodId) },
                    deliveryIntervals = intervals.toPersistentList(),
                    selectedInterval = interval.takeIf { slot != null },
                    selectedSlot = slot,
                    isLoading = false,
                )
            }
        }
    }

    /**
     * If either the pending day or slot is missing, nothing happens and the sheet stays open.
     */
    private fun confirmDeliveryTime() {
        val current = _state.value
        val interval = current.pendingInterval ?: return
        val slot = current.pendingSlot ?: return
        _state.update { it.copy(selectedInterval = interval, selectedSlot = slot, showDeliveryPicker = false) }
        // The session stores the index, label, from and to; loadData matches the index and the
        // from-to range when it restores the choice.
        saveSession {
            it.copy(
                deliveryDayIndex = interval.dayIndex,
                deliveryDayLabel = interval.label,
                sendTimeFrom = slot.from,
                sendTimeTo = slot.to,
            )
        }
    }

    /** Payment needs an address and a sending method, and a delivery time when days are offered. */
    private fun proceed() {
        val current = _state.value
        val address = current.selectedAddress
        val method = current.selectedSendingMethod
        // Checks run in the order address, method, delivery time, and the first missing choice
        // decides the message.
        val message = when {
            address == null -> R.string.checkout_address_required
            method == null -> R.string.checkout_sending_method_required
            // A delivery time is required only when days are offered, which happens only when the
            // config lists slots.
            current.deliveryIntervals.isNotEmpty() && current.selectedSlot == null -> R.string.checkout_delivery_time_required
            else -> null
        }
        viewModelScope.launch {
            // The repeated null checks let address and method be used as non-null below; message
            // is null only when both are set.
            if (message != null || address == null || method == null) {
                _effect.send(CheckoutUiEffect.ShowError(context.getString(message ?: R.string.checkout_address_required)))
                return@launch
            }
            // The note is stored in the session as it is and awaited before navigating, while
            // payment receives a blank note as null.
            checkoutRepository.updateSession { it.copy(userDescription = current.note) }
            _effect.send(
                CheckoutUiEffect.NavigateToPayment(
                    addressId = address.id,
                    methodId = method.id,
                    deliveryTime = current.deliveryTime,
                    note = current.note.takeIf { it.isNotBlank() },
                ),
            )
        }
    }

    private fun saveSession(transform: (CheckoutSession) -> CheckoutSession) {
        // The write is not awaited, and because it runs in viewModelScope it is cancelled once the
        // view model is cleared.
        viewModelScope.launch { checkoutRepository.updateSession(transform) }
    }
}
