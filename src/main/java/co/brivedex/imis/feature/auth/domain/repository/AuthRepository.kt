/*
 * The domain's contract for sign-in, independent of the network and storage. sendOtp comes first,
 * then verifyOtp, which stores the session, and then register for a new user. Failures come back
 * as AppResult values; logout returns nothing.
 */
package co.brivedex.imis.feature.auth.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.model.OtpRequest
import co.brivedex.imis.feature.auth.domain.model.SignInResult

/**
 * Sign-in by mobile number and one-time code, and sign-out. The session's tokens are written to and
 * cleared from the session store here.
 */
interface AuthRepository {

    suspend fun sendOtp(mobile: String): AppResult<OtpRequest>

    /** On success the tokens are already saved in the session. */
    suspend fun verifyOtp(mobile: String, code: String): AppResult<SignInResult>

    /**
     * Follows a verifyOtp that reported an unregistered user, while its session is already saved.
     */
    suspend fun register(firstName: String, lastName: String, password: String?): AppResult<Unit>

    /** Tells the server and clears the session; the session is cleared even when the call fails. */
    suspend fun logout()
}
