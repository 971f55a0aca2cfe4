/*
 * Holds the screen state for a payment step: the chosen address, method, delivery time and note,
 * the offered pay types and banks, the discount-code entry and its result, the cart totals, and
 * the progress flags for paying and verifying. Because it is a data class, changes are made with
 * copy, and the two derived flags are recomputed on every read.
 */
package co.brivedex.imis.feature.payment.presentation

import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.model.PaymentVerifyResult
import co.brivedex.imis.feature.payment.domain.model.PaymentType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults form the initial state: ids are 0, the lists are empty, nothing is selected, there
 * are no totals, and no loading or error is shown.
 */
data class PaymentUiState(
    val addressId: Int = 0,
    val methodId: Int = 0,
    val deliveryTime: String? = null,
    val note: String? = null,
    val payTypes: ImmutableList<PaymentType> = persistentListOf(),
    val selectedPayTypeId: Int? = null,
    val banks: ImmutableList<Bank> = persistentListOf(),
    val selectedBank: Bank? = null,
    val showBankSheet: Boolean = false,
    val discountCode: String = "",
    val discountCodeTitle: String = "",
    val discountCodeLocked: Boolean = false,
    val discountApplied: Boolean = false,
    val discountError: String = "",
    val isApplyingDiscount: Boolean = false,
    val cartTotals: CartTotals? = null,
    val isLoadingTotals: Boolean = false,
    val isPaying: Boolean = false,
    val awaitingGatewayReturn: Boolean = false,
    val verifyResult: PaymentVerifyResult? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
) {
    /**
     * Apply is enabled only when the code is not blank, no apply is running, no code is applied
     * yet and the code is not locked; for example, a code of "  " gives false.
     */
    val isApplyEnabled: Boolean
        get() = !discountCode.isBlank() && !isApplyingDiscount && !discountApplied && !discountCodeLocked

    // Pay type 49 additionally requires a selected bank.
    val isPayEnabled: Boolean
        get() = selectedPayTypeId != null &&
            (selectedPayTypeId != 49 || selectedBank != null) &&
            !isPaying && !awaitingGatewayReturn
}
