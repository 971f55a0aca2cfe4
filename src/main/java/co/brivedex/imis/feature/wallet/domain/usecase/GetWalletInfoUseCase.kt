/*
 * Reads the wallet balance by delegating to WalletRepository.getWalletInfo and returning its
 * AppResult, success or failure, as it comes.
 */
package co.brivedex.imis.feature.wallet.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.wallet.domain.model.WalletInfo
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository

class GetWalletInfoUseCase(private val repository: WalletRepository) {
    suspend operator fun invoke(): AppResult<WalletInfo> = repository.getWalletInfo()
}
