/*
 * Requests a code for a number the view model has already validated and normalized.
 */
package co.brivedex.imis.feature.auth.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.auth.domain.model.OtpRequest
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository

class SendOtpUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke(mobile: String): AppResult<OtpRequest> = repository.sendOtp(mobile)
}
