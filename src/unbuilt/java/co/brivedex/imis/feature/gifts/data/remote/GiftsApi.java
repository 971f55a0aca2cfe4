package co.brivedex.imis.feature.gifts.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftsSearchRequestDto;
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftsSearchResponseDto;

import coroutines.ContinuationHandle;

import http.HttpResponse;

import httpapi.PostRequest;
import httpapi.RequestBody;

public interface GiftsApi {

    /**
     * Suspending POST; the response body is wrapped in ApiEnvelope and still has to be unwrapped
     * by the caller.
     */
    @PostRequest("club/gifts/")
    Object searchGifts(
            @RequestBody GiftsSearchRequestDto request,
            ContinuationHandle<? super HttpResponse<ApiEnvelope<GiftsSearchResponseDto>>> continuation
    );
}
