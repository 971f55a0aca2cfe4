/*
 * Exposes the paged transaction history from WalletRepository; it is not suspend, because it only
 * hands back a Flow of PagingData for a collector.
 */
package co.brivedex.imis.feature.wallet.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository
import kotlinx.coroutines.flow.Flow

class GetWalletTransactionsUseCase(private val repository: WalletRepository) {
    operator fun invoke(): Flow<PagingData<WalletTransaction>> = repository.getTransactionsPager()
}
