/*
 * Holds the payment screen's state in one StateFlow and sends one-off actions through a buffered
 * channel: errors, navigation and opening the bank page. The screen passes PaymentUiEvent values
 * to onEvent, which updates state and starts coroutines in viewModelScope. Init must come first,
 * because it stores the address, method, time and note and builds the pay types from the cached
 * config; every later call reads those values back from state. Totals are asked again whenever the
 * pay type or the discount changes. Pay saves the order before starting payment, so a failed save
 * never starts one.
 */
package co.brivedex.imis.feature.payment.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.cart.domain.usecase.ClearCartUseCase
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.model.PaymentType
import co.brivedex.imis.feature.payment.domain.model.PaymentTypeIds
import co.brivedex.imis.feature.payment.domain.usecase.ApplyDiscountPreviewUseCase
import co.brivedex.imis.feature.payment.domain.usecase.GetBanksUseCase
import co.brivedex.imis.feature.payment.domain.usecase.GetPaymentResultUseCase
import co.brivedex.imis.feature.payment.domain.usecase.PayOrderUseCase
import co.brivedex.imis.feature.payment.domain.usecase.SaveOrderAtPaymentUseCase
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Pays for the cart: the totals for the chosen address, sending method, pay type and discount
 * code, the banks for online payment, saving the order and starting its payment, and verifying
 * the payment when the bank sends the user back.
 */
class PaymentViewModel(
    private val context: Context,
    private val getBanksUseCase: GetBanksUseCase,
    private val payOrderUseCase: PayOrderUseCase,
    private val saveOrderUseCase: SaveOrderAtPaymentUseCase,
    private val applyDiscountPreviewUseCase: ApplyDiscountPreviewUseCase,
    private val getPaymentResultUseCase: GetPaymentResultUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val observeCartItemsUseCase: ObserveCartItemsUseCase,
    private val getCachedAppConfigUseCase: GetCachedAppConfigUseCase,
    private val deepLinkScheme: String,
) : ViewModel() {

    /**
     * Every change goes through update, which swaps the value atomically, so coroutines running at
     * once don't drop each other's copies; the screen only sees the read-only view.
     */
    private val _state = MutableStateFlow(PaymentUiState())
    val state: StateFlow<PaymentUiState> = _state.asStateFlow()

    /**
     * BUFFERED lets send queue effects without suspending while nothing collects. receiveAsFlow
     * hands each effect to one collector once, so an error or a navigation is not delivered again
     * to a later collector.
     */
    private val _effect = Channel<PaymentUiEffect>(Channel.BUFFERED)
    val effect: Flow<PaymentUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: PaymentUiEvent) {
        when (event) {
            is PaymentUiEvent.Init -> init(event)
            is PaymentUiEvent.PayTypeSelected -> {
                _state.update { it.copy(selectedPayTypeId = event.id) }
                // Online payment needs a bank, so picking it opens the bank sheet.
                if (event.id == PaymentTypeIds.ONLINE) showBankSheet()
                // Totals depend on the pay type, so they are asked again with the new id. Every
                // reload after init builds its handler with 1, and only init passes 0.
                loadTotals(CartTotalsHandler(this, 1))
            }
            is PaymentUiEvent.DiscountCodeChanged ->
                _state.update { it.copy(discountCode = event.value, discountError = "") }
            PaymentUiEvent.ApplyDiscount -> applyDiscount()
            // The code is emptied before the reload, so the totals come back without it;
            // discountCodeLocked is left as it was.
            PaymentUiEvent.ClearDiscount -> {
                _state.update {
                    it.copy(discountCode = "", discountCodeTitle = "", discountApplied = false, discountError = "")
                }
                loadTotals(CartTotalsHandler(this, 1))
            }
            PaymentUiEvent.ShowBankSheet -> showBankSheet()
            // Only the flag changes; the loaded banks and any chosen bank stay in state.
            PaymentUiEvent.DismissBankSheet -> _state.update { it.copy(showBankSheet = false) }
            is PaymentUiEvent.BankSelected ->
                _state.update { it.copy(selectedBank = event.bank, showBankSheet = false) }
            PaymentUiEvent.Pay -> pay()
            is PaymentUiEvent.VerifyPayment -> verify(event.orderId, event.status)
            // Only verify writes error; every other failure goes out as a ShowError effect
            // instead.
            PaymentUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun init(event: PaymentUiEvent.Init) {
        // isLoading stays true until the first totals arrive or fail, and the screen shows nothing
        // but a spinner until then.
        _state.update {
            it.copy(
                addressId = event.addressId,
                methodId = event.methodId,
                deliveryTime = event.deliveryTime,
                note = event.note,
                isLoading = true,
            )
        }
        viewModelScope.launch {
            // With no cached config, methods is null, every check below fails and payTypes ends
            // empty, which hides the whole section on screen.
            val methods = getCachedAppConfigUseCase()?.paymentMethods
            // The pay types the config enables, in the order the ids are numbered.
            val payTypes = buildList {
                // Comparing with == true makes a null flag count as off.
                if (methods?.localPay == true) {
                    add(PaymentType(PaymentTypeIds.ON_DELIVERY, context.getString(R.string.payment_type_on_delivery)))
                }
                if (methods?.onlinePay == true) {
                    add(PaymentType(PaymentTypeIds.ONLINE, context.getString(R.string.payment_type_online)))
                }
                if (methods?.walletPay == true) {
                    add(PaymentType(PaymentTypeIds.WALLET, context.getString(R.string.payment_type_wallet)))
                }
                if (methods?.checkPay == true) {
                    add(PaymentType(PaymentTypeIds.CHECK, context.getString(R.string.payment_type_check)))
                }
            }
            // Stored before totals are asked, so the types still show if the totals call fails.
            _state.update { it.copy(payTypes = payTypes.toPersistentList()) }
            // Inside launch, a plain this is the coroutine scope, hence the qualified this.
            loadTotals(CartTotalsHandler(this@PaymentViewModel, 0))
        }
    }

    /** Asks the server for the totals of the cart with the current choices. */
    private fun loadTotals(onTotals: (CartTotals) -> Any?) {
        // Each call starts its own coroutine, so quick changes can overlap, and whichever answer
        // arrives last sets cartTotals.
        viewModelScope.launch {
            _state.update { it.copy(isLoadingTotals = true) }
            // Read inside the coroutine, so it holds the choices as they are when the request is
            // built, not when loadTotals was called.
            val current = _state.value
            // Cart items are the first value of the cart flow, not a live subscription. A typed
            // but unapplied code is sent as null: with discountCode "ABC" and both discountApplied
            // and discountCodeLocked false, takeIf gives null.
            val result = applyDiscountPreviewUseCase(
                list = observeCartItemsUseCase().first(),
                addressId = current.addressId,
                discountCode = current.discountCode.takeIf { current.discountApplied || current.discountCodeLocked },
                sendingMethodId = current.methodId,
                payType = current.selectedPayTypeId,
            )
            // Success hands the totals to onTotals, which must clear isLoadingTotals and isLoading
            // itself; here only the failure branch clears them.
            when (result) {
                is AppResult.Success -> onTotals(result.data)
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoadingTotals = false, isLoading = false) }
                    _effect.send(PaymentUiEffect.ShowError(result.error.message))
                }
            }
        }
    }

    private fun applyDiscount() {
        val current = _state.value
        // A disabled apply is ignored here as well as by the button.
        if (!current.isApplyEnabled) return
        viewModelScope.launch {
            _state.update { it.copy(isApplyingDiscount = true, discountError = "") }
            // current was read before launch, so the code sent is the one in the field at tap
            // time. It is sent trimmed while state keeps the typed text: "  ABC " goes as "ABC".
            // Unlike loadTotals, it is sent whether or not a discount was applied.
            val result = applyDiscountPreviewUseCase(
                list = observeCartItemsUseCase().first(),
                addressId = current.addressId,
                discountCode = current.discountCode.trim(),
                sendingMethodId = current.methodId,
                payType = current.selectedPayTypeId,
            )
            when (result) {
                is AppResult.Success -> _state.update {
                    // Marking the code applied makes later reloads and the saved order include it.
                    // The returned totals are shown at once instead of being asked for again.
                    it.copy(
                        isApplyingDiscount = false,
                        discountApplied = true,
                        discountCodeTitle = result.data.suggestedDiscountTitle.orEmpty(),
                        cartTotals = result.data,
                    )
                }
                // The server's message tells why the code was refused.
                is AppResult.Failure -> _state.update {
                    it.copy(isApplyingDiscount = false, discountError = result.error.message)
                }
            }
        }
    }

    private fun showBankSheet() {
        _state.update { it.copy(showBankSheet = true) }
        // Banks are fetched only while the list is empty, so later opens reuse it; an empty answer
        // leaves it empty, and the next open asks again.
        if (_state.value.banks.isNotEmpty()) return
        viewModelScope.launch {
            // A failure leaves the sheet open with no logos and reports through an effect, not the
            // error field.
            when (val result = getBanksUseCase()) {
                is AppResult.Success -> _state.update { it.copy(banks = result.data.toPersistentList()) }
                is AppResult.Failure -> _effect.send(PaymentUiEffect.ShowError(result.error.message))
            }
        }
    }

    /**
     * Saves the order first, then starts its payment. A bank page opens outside the app and the
     * result comes back through the deep link; without one (on delivery, wallet) the payment is
     * done, so the cart is emptied and the order shown.
     */
    private fun pay() {
        val current = _state.value
        if (!current.isPayEnabled) return
        // Without a chosen pay type, the tap is dropped without any message.
        val payType = current.selectedPayTypeId ?: return
        viewModelScope.launch {
            // isPaying drives the button spinner, and every exit below resets it.
            _state.update { it.copy(isPaying = true) }
            // The coupon follows the same rule as loadTotals, applied or locked, but is an empty
            // string rather than null when it does not apply. A null note or time is sent as an
            // empty string.
            val saved = saveOrderUseCase(
                addressId = current.addressId,
                deliveryId = current.methodId,
                note = current.note.orEmpty(),
                deliveryTime = current.deliveryTime.orEmpty(),
                couponCode = if (current.discountApplied || current.discountCodeLocked) current.discountCode else "",
                list = observeCartItemsUseCase().first(),
            )
            // A failed save returns from the coroutine, so payOrderUseCase only ever gets ids from
            // a successful save.
            val orderIds = when (saved) {
                is AppResult.Success -> saved.data.orderIds
                is AppResult.Failure -> {
                    _state.update { it.copy(isPaying = false) }
                    _effect.send(PaymentUiEffect.ShowError(saved.error.message))
                    return@launch
                }
            }
            val started = payOrderUseCase(
                ids = orderIds,
                payType = payType,
                bankUniqueCode = current.selectedBank?.uniqueCode.orEmpty(),
                deepLink = "$deepLinkScheme://payment-result",
            )
            when (started) {
                is AppResult.Success -> {
                    val bankUrl = started.data.bankUrl
                    // Only a non-immediate answer with a non-blank URL leaves the app. An
                    // immediate answer, or one with no URL even though isImmediate is false,
                    // counts as finished.
                    if (!started.data.isImmediate && !bankUrl.isNullOrBlank()) {
                        // The cart is kept here; only verify clears it after a successful result.
                        _state.update { it.copy(isPaying = false, awaitingGatewayReturn = true) }
                        _effect.send(PaymentUiEffect.OpenPaymentGateway(bankUrl))
                    } else {
                        clearCartUseCase()
                        _state.update { it.copy(isPaying = false) }
                        // With orderIds [41, 42] the detail of order 41 opens; an empty list falls
                        // back to the orders list.
                        orderIds.firstOrNull()?.let { _effect.send(PaymentUiEffect.NavigateToOrderDetail(it)) }
                            ?: _effect.send(PaymentUiEffect.NavigateToOrders)
                    }
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isPaying = false) }
                    _effect.send(PaymentUiEffect.ShowError(started.error.message))
                }
            }
        }
    }

    /** A paid order's cart is emptied; an unpaid one keeps it for another try. */
    private fun verify(orderId: Int, status: String) {
        viewModelScope.launch {
            // Unlike the other failures, a failed check lands in the error field, which
            // DismissError clears, and not in an effect.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getPaymentResultUseCase(orderId, status)) {
                is AppResult.Success -> {
                    if (result.data.isSuccess) clearCartUseCase()
                    // verifyResult is stored whether or not the order was paid, and
                    // awaitingGatewayReturn is not reset here.
                    _state.update { it.copy(isLoading = false, verifyResult = result.data) }
                }
                is AppResult.Failure -> _state.update { it.copy(isLoading = false, error = result.error.message) }
            }
        }
    }

    companion object {
        /**
         * The first totals may carry a code the server applies by itself: it is shown locked and
         * the totals are asked again with it.
         */
        @JvmStatic
        fun applyInitialTotals(viewModel: PaymentViewModel, totals: CartTotals) {
            val code = totals.suggestedDiscountCode
            // The totals are stored and loading is cleared before the check, so the figures show
            // even while the second request runs.
            viewModel._state.update { it.copy(cartTotals = totals, isLoadingTotals = false, isLoading = false) }
            // Example: autoApply true with code "X1" locks X1 and reloads with it. autoApply
            // false, or a null or blank code, stops after the first store.
            if (totals.suggestedDiscountAutoApply && !code.isNullOrBlank()) {
                viewModel._state.update {
                    it.copy(
                        discountCode = code,
                        discountCodeTitle = totals.suggestedDiscountTitle.orEmpty(),
                        discountCodeLocked = true,
                    )
                }
                // discountCodeLocked is now true, so loadTotals sends this code.
                viewModel.loadTotals(CartTotalsHandler(viewModel, 1))
            }
        }

        @JvmStatic
        fun applyUpdatedTotals(viewModel: PaymentViewModel, totals: CartTotals) {
            // A suggested code in later totals is ignored; only the figures and the loading flags
            // change.
            viewModel._state.update { it.copy(cartTotals = totals, isLoadingTotals = false, isLoading = false) }
        }
    }
}
