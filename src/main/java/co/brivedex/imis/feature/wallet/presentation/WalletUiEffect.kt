/*
 * One-off screen actions: open a payment URL or show an error message.
 */
package co.brivedex.imis.feature.wallet.presentation

sealed interface WalletUiEffect {
    data class OpenPaymentUrl(val url: String) : WalletUiEffect
    data class ShowError(val message: String) : WalletUiEffect
}
