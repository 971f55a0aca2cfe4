/*
 * Unit-tests PaymentUiState.isPayEnabled as a table of states and expected results. Pay is enabled
 * only with a pay type chosen, a bank as well when the type is online, and neither a payment
 * running nor a gateway return awaited.
 */
package co.brivedex.imis.feature.payment

import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.model.PaymentTypeIds
import co.brivedex.imis.feature.payment.presentation.PaymentUiState
import org.junit.Assert.assertEquals
import org.junit.Test

/** When the pay button may start a payment: a pay type, a bank for online payment, nothing running. */
class PaymentRulesTest {
    /**
     * A bank fixture whose only role is being non-null in selectedBank.
     */
    private val bank = Bank(1, "Saman", "saman", null)

    @Test
    fun onlinePaymentWaitsForABankAndNoPaymentStartsTwice() {
        val cases = listOf(
            PaymentUiState() to false,
            PaymentUiState(selectedPayTypeId = PaymentTypeIds.ON_DELIVERY) to true,
            PaymentUiState(selectedPayTypeId = PaymentTypeIds.WALLET) to true,
            PaymentUiState(selectedPayTypeId = PaymentTypeIds.ONLINE) to false,
            PaymentUiState(selectedPayTypeId = PaymentTypeIds.ONLINE, selectedBank = bank) to true,
            PaymentUiState(selectedPayTypeId = PaymentTypeIds.ON_DELIVERY, isPaying = true) to false,
            PaymentUiState(selectedPayTypeId = PaymentTypeIds.ONLINE, selectedBank = bank, awaitingGatewayReturn = true) to false,
        )
        // state.toString() is the assertion message, so a failure names the case that broke.
        cases.forEach { (state, enabled) -> assertEquals(state.toString(), enabled, state.isPayEnabled) }
    }
}
