/*
 * Forwards the number and typed code; on success the session tokens are already stored when this
 * returns.
 */
package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.model.SignInResult
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class VerifyOtpUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke(mobile: String, code: String): AppResult<SignInResult> =
        repository.verifyOtp(mobile, code)
}
