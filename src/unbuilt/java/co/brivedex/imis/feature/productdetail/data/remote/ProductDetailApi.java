package co.brivedex.imis.feature.productdetail.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsRequestDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsResponseDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailRequestDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailResponseDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsRequestDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsResponseDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductCommentRequestDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.SendProductFaqRequestDto;

import hh.q0_2;

import jh.a_2;
import jh.o_2;

import kotlin.coroutines.Continuation;

import me.z_2;

/**
 * Every endpoint is a POST-style call with a JSON body and suspends through the Continuation
 * parameter, returning the wrapped response.
 */
public interface ProductDetailApi {

    /**
     * Returns the full product record wrapped in ApiEnvelope, so callers must unwrap the envelope
     * before using the payload.
     */
    @o_2("shop/products/details")
    Object getProduct(@a_2  ProductDetailRequestDto body, Continuation<? super q0_2<ApiEnvelope<ProductDetailResponseDto>>> continuation);

    /**
     * Comments are fetched by request body rather than query parameters, so paging values travel
     * inside the DTO.
     */
    @o_2("shop/products/comments")
    Object getProductComments(@a_2  ProductCommentsRequestDto body, Continuation<? super q0_2<ApiEnvelope<ProductCommentsResponseDto>>> continuation);

    /**
     * FAQs follow the same body-based request pattern as comments.
     */
    @o_2("shop/products/faqs")
    Object getProductFaqs(@a_2  ProductFaqsRequestDto body, Continuation<? super q0_2<ApiEnvelope<ProductFaqsResponseDto>>> continuation);


    /**
     * Send endpoints return an envelope around z_2, so callers check the envelope rather than
     * reading any payload.
     */
    @o_2("shop/products/send-comment")
    Object sendProductComment(@a_2  SendProductCommentRequestDto body, Continuation<? super q0_2<ApiEnvelope<z_2>>> continuation);

    @o_2("shop/products/send-faq")
    Object sendProductFaq(@a_2  SendProductFaqRequestDto body, Continuation<? super q0_2<ApiEnvelope<z_2>>> continuation);

}
