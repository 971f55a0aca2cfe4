package co.brivedex.imis.feature.preorder.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderListRequestDto;
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderListResponseDto;
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderProductIdRequestDto;
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderSaveResponseDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Suspend endpoints, each taking a Continuation; all three are POST calls with a JSON body and
 * return the raw Response, so HTTP errors reach callers as responses rather than exceptions.
 */
public interface PreorderApi {

    @POST("shop/preorder-products/list")
    Object listPreorderProducts(
            @Body PreorderListRequestDto body,
            Continuation<? super Response<ApiEnvelope<PreorderListResponseDto>>> continuation);

    /**
     * Takes the same product id body as save; the envelope carries no data.
     */
    @POST("shop/preorder-products/delete")
    Object deletePreorderProduct(
            @Body PreorderProductIdRequestDto body,
            Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    /**
     * Sends the same request type as delete, so the path alone decides the action.
     */
    @POST("shop/preorder-products/save")
    Object savePreorderProduct(
            @Body PreorderProductIdRequestDto body,
            Continuation<? super Response<ApiEnvelope<PreorderSaveResponseDto>>> continuation);
}
