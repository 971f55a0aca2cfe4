/*
 * Lists the user actions the wallet screen can emit, covering loading, the charge and bank sheets,
 * amount editing, bank choice, charging and dismissing errors.
 */
package co.brivedex.imis.feature.wallet.presentation

import co.brivedex.imis.feature.wallet.domain.model.WalletBank

sealed interface WalletUiEvent {
    data object Load : WalletUiEvent
    data object ShowChargeSheet : WalletUiEvent
    data object DismissChargeSheet : WalletUiEvent
    /**
     * Carries raw typed text, while ChargePresetSelected carries an amount that is already
     * numeric.
     */
    data class ChargeAmountChanged(val value: String) : WalletUiEvent
    data class ChargePresetSelected(val amount: Long) : WalletUiEvent
    data object IncreaseChargeAmount : WalletUiEvent
    data object DecreaseChargeAmount : WalletUiEvent
    data class BankSelected(val bank: WalletBank) : WalletUiEvent
    data object DismissBankSheet : WalletUiEvent
    data object ChargeWallet : WalletUiEvent
    data object DismissError : WalletUiEvent
}
