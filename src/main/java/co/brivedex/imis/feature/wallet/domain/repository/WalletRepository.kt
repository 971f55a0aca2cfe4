/*
 * Declares the wallet data contract behind the wallet use cases: balance, bank list and charging
 * are one-shot suspend calls returning AppResult, while the transaction history is a Flow of
 * PagingData that a collector pages through.
 */
package co.brivedex.imis.feature.wallet.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.wallet.domain.model.ChargeWalletResult
import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.domain.model.WalletInfo
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction
import kotlinx.coroutines.flow.Flow

interface WalletRepository {
    suspend fun getWalletInfo(): AppResult<WalletInfo>

    suspend fun chargeWallet(price: Long, bankUniqueCode: String, deepLink: String): AppResult<ChargeWalletResult>

    suspend fun getBanks(): AppResult<List<WalletBank>>

    fun getTransactionsPager(): Flow<PagingData<WalletTransaction>>
}
