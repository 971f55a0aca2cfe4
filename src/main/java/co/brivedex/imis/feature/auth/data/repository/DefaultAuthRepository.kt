/*
 * Implements AuthRepository over AuthApi. Every call goes through SafeApiCaller, which unwraps the
 * envelope, and the DTO is then mapped to a domain model with fallbacks for missing fields. Only
 * verifyOtp and logout touch the session store: tokens are saved after a verified code and cleared
 * on logout.
 */
package co.brivedex.imis.feature.auth.data.repository

import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.datastore.session.AuthTokens
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.auth.data.remote.AuthApi
import co.brivedex.imis.feature.auth.data.remote.dto.RegisterRequestDto
import co.brivedex.imis.feature.auth.data.remote.dto.SendCodeRequestDto
import co.brivedex.imis.feature.auth.data.remote.dto.VerifyCodeRequestDto
import co.brivedex.imis.feature.auth.domain.model.OtpRequest
import co.brivedex.imis.feature.auth.domain.model.SignInResult
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

/**
 * Failures from each call come back as AppResult values, not thrown exceptions.
 */
class DefaultAuthRepository(
    private val api: AuthApi,
    private val safeApiCaller: SafeApiCaller,
    private val sessionLocalDataSource: SessionLocalDataSource,
) : AuthRepository {

    /**
     * Missing fields fall back: the echoed number to the one sent, and isRegistered to false. For
     * example, a null expires_in gives 120 seconds.
     */
    override suspend fun sendOtp(mobile: String): AppResult<OtpRequest> =
        safeApiCaller.envelope { api.sendCode(SendCodeRequestDto(mobile)) }
            .map { dto ->
                OtpRequest(
                    mobile = dto.mobile ?: mobile,
                    // Without a lifetime from the server, resend waits the usual two minutes.
                    expiresInSeconds = dto.expiresIn ?: DEFAULT_RESEND_SECONDS,
                    isRegistered = dto.isRegistered ?: false,
                )
            }

    /**
     * The tokens are saved before the result returns, so callers find the session already in
     * place. A missing is_registered counts as registered here (true), the opposite of sendOtp's
     * fallback.
     */
    override suspend fun verifyOtp(mobile: String, code: String): AppResult<SignInResult> =
        when (val result = safeApiCaller.envelope { api.verifyCode(VerifyCodeRequestDto(mobile, code)) }) {
            is AppResult.Failure -> result
            is AppResult.Success -> {
                val access = result.data.accessToken
                if (access.isNullOrBlank()) {
                    // A success without a token can't start a session.
                    AppResult.Failure(AppError.Network(NetworkErrorType.EmptyBody, "Empty response body"))
                } else {
                    // The refresh token is stored as received, possibly null.
                    sessionLocalDataSource.saveTokens(AuthTokens(access, result.data.refreshToken))
                    AppResult.Success(SignInResult(isRegistered = result.data.isRegistered ?: true))
                }
            }
        }

    override suspend fun register(firstName: String, lastName: String, password: String?): AppResult<Unit> =
        safeApiCaller.unitEnvelope {
            // A blank password is passed as null, the same as not given. No reagent code is ever
            // passed from here.
            api.register(RegisterRequestDto(firstName, lastName, password?.ifBlank { null }))
        }

    override suspend fun logout() {
        // The server's answer doesn't matter: the local session ends either way.
        safeApiCaller.unitEnvelope { api.logout() }
        // Runs once the call has returned, whatever its result, because that result is discarded.
        sessionLocalDataSource.clear()
    }

    private companion object {
        const val DEFAULT_RESEND_SECONDS = 120
    }
}
