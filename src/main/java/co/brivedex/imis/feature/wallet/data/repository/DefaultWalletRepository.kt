/*
 * Implements the wallet repository over the remote wallet API: each suspend call runs its request
 * through the safe caller's envelope and maps the unwrapped payload into a domain model.
 * Transaction history is instead exposed as a paging flow. The API, envelope reader and error
 * mapper are passed to every paging source, so paged loads use the same collaborators as direct
 * calls.
 */
package co.brivedex.imis.feature.wallet.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.wallet.data.paging.WalletTransactionPagingSource
import co.brivedex.imis.feature.wallet.data.remote.WalletApi
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletRequestDto
import co.brivedex.imis.feature.wallet.domain.model.ChargeWalletResult
import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.domain.model.WalletInfo
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

class DefaultWalletRepository(
    private val api: WalletApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : WalletRepository {

    /**
     * The balance is read from the walletInventory field of the transactions response, and a
     * missing value becomes a zero balance rather than an error.
     */
    override suspend fun getWalletInfo(): AppResult<WalletInfo> =
        safeApiCaller.envelope {
            api.getTransactions()
        }.map { info ->
            WalletInfo(balance = info.walletInventory ?: 0L)
        }

    /**
     * Price, bank code and deep link go into the request body unchanged, and only the bank URL and
     * message are kept from the response.
     */
    override suspend fun chargeWallet(price: Long, bankUniqueCode: String, deepLink: String): AppResult<ChargeWalletResult> =
        safeApiCaller.envelope {
            api.chargeWallet(ChargeWalletRequestDto(price, bankUniqueCode, deepLink))
        }.map { data ->
            ChargeWalletResult(
                bankUrl = data.bankUrl,
                message = data.message,
            )
        }

    /**
     * A null banks list yields an empty list. Ids are parsed leniently, so several banks with
     * unparsable ids would all get id 0.
     */
    override suspend fun getBanks(): AppResult<List<WalletBank>> =
        safeApiCaller.envelope {
            api.getBanks()
        }.map { data ->
            data.banks.orEmpty().map { dto ->
                WalletBank(
                    id = dto.id.toIntOrZero(),
                    title = dto.title,
                    uniqueCode = dto.uniqueCode,
                    logoUrl = dto.logo,
                )
            }
        }

    /**
     * The factory builds a new paging source on each call because Paging needs a fresh source
     * after every invalidation. Pages hold 500 items without placeholders, so the list grows only
     * as pages load.
     */
    override fun getTransactionsPager(): Flow<PagingData<WalletTransaction>> =
        Pager(
            config = PagingConfig(pageSize = 500, enablePlaceholders = false),
            pagingSourceFactory = {
                WalletTransactionPagingSource(
                    api = api,
                    envelopeReader = envelopeReader,
                    errorMapper = errorMapper,
                )
            },
        ).flow
}

// Parses an id, falling back to 0 when it is missing or not a number: a native int is tried first,
// then the primitive's text, so a quoted "42" yields 42 while an object, null or "abc" yields 0.
private fun JsonElement?.toIntOrZero(): Int = (this as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() } ?: 0
