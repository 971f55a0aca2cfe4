/*
 * Connects the product detail repository contract to the remote API. Each method wraps its request
 * DTO in a call through SafeApiCaller.envelope and converts the resulting AppResult. Product,
 * comment and FAQ reads are mapped into domain models, while the two send methods reduce any
 * response to Unit. The class keeps no state beyond the injected api and caller, so its methods
 * have no required call order.
 */
package co.brivedex.imis.feature.productdetail.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.productdetail.data.mapper.toDomain
import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductCommentRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductFaqRequestDto
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

/**
 * Domain-facing implementation of ProductDetailRepository, which needs the ProductDetailApi and
 * the SafeApiCaller to be supplied from outside.
 */
class DefaultProductDetailRepository(
    private val api: ProductDetailApi,
    private val safeApiCaller: SafeApiCaller,
) : ProductDetailRepository {

    /**
     * An explicit when is used here instead of map because mapOrEmptyBody already returns an
     * AppResult, and map would nest one result inside another; a Failure is returned as it is.
     */
    override suspend fun getProduct(productId: Int): AppResult<Product> =
        when (val result = safeApiCaller.envelope {
            api.getProduct(ProductDetailRequestDto(productId))
        }) {
            // A missing product in a successful body is reported through mapOrEmptyBody.
            is AppResult.Success -> result.data.product.mapOrEmptyBody { it.toDomain() }
            is AppResult.Failure -> result
        }

    /**
     * A null body or a null comments list becomes an empty list, not a failure. Within each
     * comment, a missing score becomes 0 and missing text fields become empty strings.
     */
    override suspend fun getComments(productId: Int, page: Int): AppResult<List<ProductComment>> =
        safeApiCaller.envelope {
            api.getProductComments(
                ProductCommentsRequestDto(
                    productId = productId,
                    page = page
                )
            )
        }.map { data ->
            data?.comments.orEmpty().map { comment ->
                ProductComment(
                    id = comment.id,
                    score = comment.score ?: 0,
                    title = comment.title.orEmpty(),
                    comment = comment.comment.orEmpty(),
                    userName = comment.userName.orEmpty(),
                    createdAt = comment.createdAt.orEmpty(),
                )
            }
        }

    /**
     * The mapping is the same as for comments: a null body or a null faqs list yields an empty
     * list, and a missing question or answer becomes an empty string.
     */
    override suspend fun getFaqs(productId: Int, page: Int): AppResult<List<ProductFaq>> =
        safeApiCaller.envelope {
            api.getProductFaqs(
                ProductFaqsRequestDto(
                    productId = productId,
                    page = page
                )
            )
        }.map { data ->
            data?.faqs.orEmpty().map { faq ->
                ProductFaq(
                    id = faq.id,
                    question = faq.question.orEmpty(),
                    answer = faq.answer.orEmpty(),
                )
            }
        }

    /**
     * The anonymousMode flag is sent in the DTO field named anonymous. The response data is
     * discarded, so callers only learn whether the call succeeded or failed.
     */
    override suspend fun sendComment(
        productId: Int,
        score: Int,
        title: String,
        comment: String,
        anonymousMode: Boolean,
    ): AppResult<Unit> = safeApiCaller.envelope {
        api.sendProductComment(
            SendProductCommentRequestDto(
                productId = productId,
                score = score,
                title = title,
                comment = comment,
                anonymous = anonymousMode,
            )
        )
    }.map { Unit }

    /**
     * The question is sent in the DTO field named text, and as with comments only success or
     * failure reaches the caller.
     */
    override suspend fun sendFaq(productId: Int, question: String): AppResult<Unit> =
        safeApiCaller.envelope {
            api.sendProductFaq(
                SendProductFaqRequestDto(
                    productId = productId,
                    text = question,
                )
            )
        }.map { Unit }
}
