/*
 * Domain contract behind the product page and its comment and question lists. The use cases each
 * forward to one of these methods. Reads take a product id, plus a page number for the two lists.
 * Writes report only success or failure.
 */
package co.brivedex.imis.feature.productdetail.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq

/**
 * Domain-facing contract; every call suspends and reports outcomes as AppResult instead of
 * throwing.
 */
interface ProductDetailRepository {

    /**
     * Loads one product by id as the shared Product model that the page and its related-product
     * cards draw from.
     */
    suspend fun getProduct(productId: Int): AppResult<Product>

    /**
     * Page selects which slice of comments to load; the result list can hold fewer items on the
     * last page.
     */
    suspend fun getComments(productId: Int, page: Int): AppResult<List<ProductComment>>

    /**
     * Paged like getComments: page picks a slice of the product's questions, and the last page may
     * hold fewer.
     */
    suspend fun getFaqs(productId: Int, page: Int): AppResult<List<ProductFaq>>

    /**
     * Submits a rated comment; anonymousMode hides the user's name, so both the title and the
     * comment must be supplied with it.
     */
    suspend fun sendComment(
            productId: Int,
            score: Int,
            title: String,
            comment: String,
            anonymousMode: Boolean,
    ): AppResult<Unit>

    /**
     * Posts a user question for the given product and yields only success or failure.
     */
    suspend fun sendFaq(productId: Int, question: String): AppResult<Unit>

}
