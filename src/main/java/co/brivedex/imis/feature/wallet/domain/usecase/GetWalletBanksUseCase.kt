/*
 * Fetches the bank gateways the wallet can be charged through by delegating to
 * WalletRepository.getBanks and returning its AppResult unchanged.
 */
package co.brivedex.imis.feature.wallet.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository

class GetWalletBanksUseCase(private val repository: WalletRepository) {
    suspend operator fun invoke(): AppResult<List<WalletBank>> = repository.getBanks()
}
