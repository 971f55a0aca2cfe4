/*
 * Declares the club code redemption call, answered inside an ApiEnvelope.
 */
package co.brivedex.imis.feature.home.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.home.data.remote.dto.ClubUseCodeRequestDto
import co.brivedex.imis.feature.home.data.remote.dto.ClubUseCodeResultDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Club endpoints.
 */
interface ClubApi {
    /**
     * Posts the code as the body; Response keeps the HTTP status beside the envelope.
     */
    @POST("club/use-code")
    suspend fun useCode(@Body body: ClubUseCodeRequestDto): Response<ApiEnvelope<ClubUseCodeResultDto>>
}
