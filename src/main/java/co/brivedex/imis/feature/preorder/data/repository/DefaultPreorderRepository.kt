/*
 * Implements the preorder repository over a remote API: a paged flow of preorder products, a check
 * for whether one product is in the preorder list, and saving or deleting a product. Save, delete
 * and the membership check go through safeApiCaller, which yields an AppResult, and any Failure is
 * returned unchanged. Each paging source shares the same api, envelope reader, error mapper and
 * json.
 */
package co.brivedex.imis.feature.preorder.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.preorder.data.paging.PreorderPagingSource
import co.brivedex.imis.feature.preorder.data.remote.PreorderApi
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderListRequestDto
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderProductIdRequestDto
import co.brivedex.imis.feature.preorder.data.remote.dto.resolvePreorderProductId
import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository

import kotlinx.serialization.json.Json

class DefaultPreorderRepository(
    private val api: PreorderApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val json: Json,
) : PreorderRepository {

    private companion object {
        /**
         * Page size used only by the membership scan, larger than the pager's 20 so the scan makes
         * fewer requests.
         */
        const val MEMBERSHIP_PAGE_SIZE = 50
    }

    /**
     * The factory lambda builds a new PreorderPagingSource each time Paging asks for one, such as
     * after an invalidation, because a PagingSource cannot be reused once invalidated.
     */
    override fun getPreorderProductsPager() =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 20,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                PreorderPagingSource(
                    api = api,
                    envelopeReader = envelopeReader,
                    errorMapper = errorMapper,
                    json = json,
                )
            },
        ).flow

    // Walks the preorder list page by page until the product is found or the last page is reached.
    override suspend fun isProductInPreorderList(productId: Int): AppResult<Boolean> {
        var page = 1
        while (true) {
            // A failure on any page ends the scan and returns that failure, even if earlier pages
            // loaded fine.
            when (val membership = safeApiCaller.envelope {
                api.listPreorderProducts(
                    PreorderListRequestDto(page = page, perPage = MEMBERSHIP_PAGE_SIZE),
                )
            }) {
                is AppResult.Failure -> return membership
                is AppResult.Success -> {
                    val payload = membership.data
                    // A null product list counts as empty, and each item's id is resolved through
                    // json before the comparison.
                    if (payload.preorderProducts.orEmpty().any { it.resolvePreorderProductId(json) == productId }) {
                        return AppResult.Success(true)
                    }
                    // A missing pagination block counts as a single page, so the loop ends. With
                    // lastPage 3 and no match, pages 1, 2 and 3 are fetched and page 3 returns
                    // false.
                    val lastPage = payload.paginateForProducts?.lastPage ?: 1
                    if (page >= lastPage) {
                        return AppResult.Success(false)
                    }
                    page++
                }
            }
        }
    }

    override suspend fun savePreorderProduct(productId: Int, count: Int): AppResult<String?> =
        when (
            val envelope = safeApiCaller.envelopeWithMessage {
                // On success only the envelope's message is returned, and it may be null.
                api.savePreorderProduct(PreorderProductIdRequestDto(productId = productId, count = count))
            }
        ) {
            is AppResult.Failure -> envelope
            is AppResult.Success -> AppResult.Success(envelope.data.message)
        }

    override suspend fun deletePreorderProduct(productId: Int): AppResult<String?> =
        when (
            val envelope = safeApiCaller.nullableEnvelopeWithMessage {
                // This call uses the nullable-envelope variant of the caller, and success yields
                // only the possibly null message.
                api.deletePreorderProduct(PreorderProductIdRequestDto(productId = productId))
            }
        ) {
            is AppResult.Failure -> envelope
            is AppResult.Success -> AppResult.Success(envelope.data.message)
        }
}
