/*
 * Retrofit declarations for everything a product page loads or posts: the product record, pages of
 * its comments and questions, and sending a new comment or question. Reads return typed DTOs
 * inside ApiEnvelope, and writes return an envelope with no data. Because each method returns
 * retrofit's Response instead of the bare body, a non-success HTTP status comes back as a value.
 * The repository must check the status and the envelope before it maps a DTO to a domain model.
 */
package co.brivedex.imis.feature.productdetail.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsResponseDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailResponseDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsResponseDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductCommentRequestDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductFaqRequestDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint is a POST-style call with a JSON body and suspends, returning the wrapped
 * response.
 */
interface ProductDetailApi {

    /**
     * Returns the full product record wrapped in ApiEnvelope, so callers must unwrap the envelope
     * before using the payload.
     */
    @POST("shop/products/details")
    suspend fun getProduct(@Body body: ProductDetailRequestDto): Response<ApiEnvelope<ProductDetailResponseDto>>

    /**
     * Comments are fetched by request body rather than query parameters, so paging values travel
     * inside the DTO.
     */
    @POST("shop/products/comments")
    suspend fun getProductComments(@Body body: ProductCommentsRequestDto): Response<ApiEnvelope<ProductCommentsResponseDto>>

    /**
     * FAQs follow the same body-based request pattern as comments.
     */
    @POST("shop/products/faqs")
    suspend fun getProductFaqs(@Body body: ProductFaqsRequestDto): Response<ApiEnvelope<ProductFaqsResponseDto>>


    /**
     * Send endpoints return an envelope around Unit, so callers check the envelope rather than
     * reading any payload.
     */
    @POST("shop/products/send-comment")
    suspend fun sendProductComment(@Body body: SendProductCommentRequestDto): Response<ApiEnvelope<Unit>>

    /**
     * Posts a question. SendProductFaqRequestDto carries only product_id and the question text,
     * and, like send-comment, the reply holds no payload.
     */
    @POST("shop/products/send-faq")
    suspend fun sendProductFaq(@Body body: SendProductFaqRequestDto): Response<ApiEnvelope<Unit>>

}
