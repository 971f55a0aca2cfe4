package co.brivedex.imis.feature.auth.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.auth.data.remote.dto.RegisterRequestDto
import co.brivedex.imis.feature.auth.data.remote.dto.SendCodeRequestDto
import co.brivedex.imis.feature.auth.data.remote.dto.SendCodeResponseDto
import co.brivedex.imis.feature.auth.data.remote.dto.VerifyCodeRequestDto
import co.brivedex.imis.feature.auth.data.remote.dto.VerifyCodeResponseDto
import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in by mobile number and one-time code. Every call wraps its payload in [ApiEnvelope].
 */
interface AuthApi {

    /** Sends a one-time code to the mobile number by SMS. */
    @POST("auth/send-code")
    suspend fun sendCode(@Body request: SendCodeRequestDto): Response<ApiEnvelope<SendCodeResponseDto>>

    /** Checks the code; answers the tokens, and whether the user has completed registration. */
    @POST("auth/verify-code")
    suspend fun verifyCode(@Body request: VerifyCodeRequestDto): Response<ApiEnvelope<VerifyCodeResponseDto>>

    /** Completes a new user's name; sent with the token that verify-code issued. */
    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequestDto): Response<ApiEnvelope<JsonElement>>

    /** Ends the session of the bearer token on the server. */
    @POST("auth/logout")
    suspend fun logout(): Response<ApiEnvelope<JsonElement>>
}
