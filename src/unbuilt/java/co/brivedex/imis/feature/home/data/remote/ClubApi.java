package co.brivedex.imis.feature.home.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.home.data.remote.dto.ClubUseCodeRequestDto;
import co.brivedex.imis.feature.home.data.remote.dto.ClubUseCodeResultDto;

import hh.Response;

import jh.Body;
import jh.POST;

import qe.Continuation;

/**
 * Club endpoints.
 */
public interface ClubApi {

    /**
     * Suspending call that returns the raw Response, so the HTTP status and the envelope can both
     * be inspected by the caller.
     */
    @POST("club/use-code")
    Object useCode(@Body ClubUseCodeRequestDto body, Continuation<? super Response<ApiEnvelope<ClubUseCodeResultDto>>> $completion);
}
