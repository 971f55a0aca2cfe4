/*
 * Holds the wallet screen as one immutable snapshot, and derives presets, step and button
 * availability from its fields on every read rather than storing them.
 */
package co.brivedex.imis.feature.wallet.presentation

import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.domain.model.WalletChargeAmounts
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class WalletUiState(
    val balance: Long = 0,
    val isLoading: Boolean = false,
    val isCharging: Boolean = false,
    val chargeAmount: String = "",
    val showChargeSheet: Boolean = false,
    val banks: ImmutableList<WalletBank> = persistentListOf(),
    val selectedBank: WalletBank? = null,
    val showBankSheet: Boolean = false,
    val isLoadingBanks: Boolean = false,
    val currencyUnit: String? = null,
    val error: String? = null,
) {
    /**
     * Recomputed on each access from currencyUnit, which may be null.
     */
    val chargePresets: List<Long>
        get() = WalletChargeAmounts.INSTANCE.presets(currencyUnit)

    val chargeStep: Long
        get() = WalletChargeAmounts.INSTANCE.step(currencyUnit)

    /** فقط وقتی مبلغ دست‌کم یک گام باشد کم می‌شود */
    val canDecreaseChargeAmount: Boolean
        get() = (chargeAmount.toLongOrNull() ?: 0L) >= chargeStep

    val canCharge: Boolean
        get() {
            // Example: "5000" with a selected bank gives true; "", "abc", "0" or "-5" give false,
            // as does any positive amount with no bank.
            val n = chargeAmount.toLongOrNull() ?: return false
            return n > 0L && selectedBank != null
        }
}
