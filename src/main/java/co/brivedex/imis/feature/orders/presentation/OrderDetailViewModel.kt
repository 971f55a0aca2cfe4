/*
 * Holds the state of one order's detail screen as a StateFlow and sends one-shot effects through a
 * buffered channel that is read as a Flow. Screen actions enter through onEvent, and load is a
 * shortcut for the Load event. Loading and cancelling each launch in viewModelScope, update state
 * around a use-case call and turn failures into ShowError effects. A config observer started in
 * init keeps additionalInvoiceCost in step with the app config. A cancel needs an order already in
 * state and passes through the confirm-dialog flag first.
 */
package co.brivedex.imis.feature.orders.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.feature.orders.domain.usecase.CancelOrderUseCase
import co.brivedex.imis.feature.orders.domain.usecase.GetOrderDetailUseCase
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

class OrderDetailViewModel(
    private val getOrderDetailUseCase: GetOrderDetailUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(OrderDetailUiState())
    val state: StateFlow<OrderDetailUiState> = _state.asStateFlow()
    /**
     * Because the buffered channel is read with receiveAsFlow, each effect reaches only one
     * collector, and effects sent while nobody collects wait in the buffer.
     */
    private val _effect = Channel<OrderDetailUiEffect>(Channel.BUFFERED)
    val effect: Flow<OrderDetailUiEffect> = _effect.receiveAsFlow()

    init {
        observeAppConfigUseCase()
            .onEach { config ->
                _state.update {
                    // A null config resets the cost to a default AdditionalInvoiceCost instead of
                    // keeping the previous value.
                    it.copy(additionalInvoiceCost = config?.additionalInvoiceCost ?: AdditionalInvoiceCost())
                }
            }
            .launchIn(viewModelScope)
    }

    fun load(orderId: Int) {
        onEvent(OrderDetailUiEvent.Load(orderId))
    }

    fun onEvent(event: OrderDetailUiEvent) {
        when (event) {
            is OrderDetailUiEvent.Load -> loadOrder(event.orderId)
            OrderDetailUiEvent.DismissError -> _state.update { it.copy(error = null) }
            OrderDetailUiEvent.RequestCancel -> {
                // The confirm dialog is not reopened while a cancel is running.
                if (!_state.value.isCancelling) {
                    _state.update { it.copy(showCancelConfirm = true) }
                }
            }

            OrderDetailUiEvent.DismissCancelConfirm -> _state.update { it.copy(showCancelConfirm = false) }
            OrderDetailUiEvent.ConfirmCancel -> {
                // With no loaded order, the event is dropped and the dialog flag is left as it
                // was.
                val orderId = _state.value.order?.id ?: return
                _state.update { it.copy(showCancelConfirm = false) }
                cancelOrder(orderId)
            }
        }
    }

    private fun loadOrder(orderId: Int) {
        // Each call launches its own coroutine, so with repeated loads the last one to finish sets
        // the order.
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true,
                    error = null,
                )
            }
            when (val result = getOrderDetailUseCase(orderId)) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(
                            order = result.data,
                            isLoading = false,
                        )
                    }
                }

                is AppResult.Failure -> {
                    // A null error message falls back to a fixed text, and the same text is both
                    // stored in state and sent as an effect.
                    val message = result.error.message ?: "خطا در دریافت سفارش"
                    _state.update { it.copy(isLoading = false, error = message) }
                    _effect.send(OrderDetailUiEffect.ShowError(message))
                }
            }
        }
    }

    private fun cancelOrder(orderId: Int) {
        // The call is skipped when a cancel is already marked as in progress.
        if (_state.value.isCancelling) return
        viewModelScope.launch {
            _state.update { it.copy(isCancelling = true) }
            when (val result = cancelOrderUseCase(orderId)) {
                is AppResult.Success -> {
                    // Only a non-blank result message is shown, and it is sent before NavigateBack
                    // so collectors receive it first.
                    result.data?.takeIf { it.isNotBlank() }?.let { message ->
                        _effect.send(OrderDetailUiEffect.ShowMessage(message))
                    }
                    _effect.send(OrderDetailUiEffect.NavigateBack)
                }

                is AppResult.Failure -> {
                    // A null error message is sent here as an empty string.
                    _effect.send(OrderDetailUiEffect.ShowError(result.error.message ?: ""))
                }
            }
            // The flag is reset after either outcome, but only after the effects above have been
            // sent.
            _state.update { it.copy(isCancelling = false) }
        }
    }
}
