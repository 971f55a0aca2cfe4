/*
 * Checks WalletUiState's derived charge values without any UI: canCharge for empty, zero,
 * overflowing and bank-less amounts, and the presets, step and decrease rule for different
 * currency units.
 */
package co.brivedex.imis.feature.wallet

import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.presentation.WalletUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The charge sheet's own rules: which amounts may be sent, and the presets and step by currency. */
class WalletChargeRulesTest {
    /**
     * Supplies the bank that canCharge requires; only its presence matters in these checks.
     */
    private val saman = WalletBank(1, "سامان", "saman", null)

    @Test
    fun onlyAPositiveAmountWithABankMayBeCharged() {
        assertFalse(WalletUiState(chargeAmount = "", selectedBank = saman).canCharge)
        assertFalse(WalletUiState(chargeAmount = "0", selectedBank = saman).canCharge)
        // Past Long's range the text doesn't parse.
        assertFalse(WalletUiState(chargeAmount = "99999999999999999999", selectedBank = saman).canCharge)
        assertFalse(WalletUiState(chargeAmount = "50000", selectedBank = null).canCharge)
        assertTrue(WalletUiState(chargeAmount = "1", selectedBank = saman).canCharge)
    }

    @Test
    fun aRialWalletStepsTenTimesWiderThanAnyOther() {
        // The test expects a decrease to be refused at 499,999, just under the 500,000 rial step,
        // but allowed at 50,000, exactly one toman step; presets are one, two and three steps.
        val rial = WalletUiState(currencyUnit = "ریال", chargeAmount = "499999")
        assertEquals(listOf(500_000L, 1_000_000L, 1_500_000L), rial.chargePresets)
        assertFalse(rial.canDecreaseChargeAmount)
        // The Latin spelling gets the rial step too, and a missing unit falls back to the 50,000
        // step.
        assertEquals(500_000L, WalletUiState(currencyUnit = "Rial").chargeStep)
        val toman = WalletUiState(currencyUnit = "تومان", chargeAmount = "50000")
        assertEquals(listOf(50_000L, 100_000L, 150_000L), toman.chargePresets)
        assertTrue(toman.canDecreaseChargeAmount)
        assertEquals(50_000L, WalletUiState(currencyUnit = null).chargeStep)
    }
}
