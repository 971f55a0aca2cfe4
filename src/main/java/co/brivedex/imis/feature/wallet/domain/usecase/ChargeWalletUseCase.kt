/*
 * Starts a wallet charge by mapping its arguments onto WalletRepository.chargeWallet by name:
 * priceRials becomes price, uniqueCode becomes bankUniqueCode and callbackUrl becomes deepLink, so
 * the two Strings cannot be swapped.
 */
package co.brivedex.imis.feature.wallet.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.wallet.domain.model.ChargeWalletResult
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository

/** Charges [priceRials] through the bank of [uniqueCode]; the bank returns to [callbackUrl]. */
class ChargeWalletUseCase(private val repository: WalletRepository) {
    suspend operator fun invoke(priceRials: Long, uniqueCode: String, callbackUrl: String): AppResult<ChargeWalletResult> =
        repository.chargeWallet(price = priceRials, bankUniqueCode = uniqueCode, deepLink = callbackUrl)
}
