/*
 * Submits a club code through the API and, on success, builds a redemption from the response
 * message and the credit derived from its payload; a failure result is returned as it came.
 */
package co.brivedex.imis.feature.home.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.home.data.remote.ClubApi
import co.brivedex.imis.feature.home.data.remote.dto.ClubUseCodeRequestDto
import co.brivedex.imis.feature.home.data.remote.dto.awardedCredit
import co.brivedex.imis.feature.home.domain.repository.ClubCodeRedemption
import co.brivedex.imis.feature.home.domain.repository.ClubRepository

class DefaultClubRepository(
    private val api: ClubApi,
    private val safeApiCaller: SafeApiCaller,
) : ClubRepository {

    override suspend fun submitCode(code: String): AppResult<ClubCodeRedemption> {
        // The wrapped call yields a message plus an inner data payload. Only the success branch
        // unwraps them, so a failure needs no mapping.
        return when (val result = safeApiCaller.nullableEnvelopeWithMessage {
            api.useCode(ClubUseCodeRequestDto(code = code))
        }) {
            is AppResult.Success -> AppResult.Success(
                ClubCodeRedemption(
                    message = result.data.message,
                    awardedCredit = result.data.data.awardedCredit(),
                ),
            )
            is AppResult.Failure -> result
        }
    }
}
