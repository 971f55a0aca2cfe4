package co.brivedex.imis.feature.home.domain.repository

import co.brivedex.imis.core.common.result.AppResult

/** Domain port for club operations. Implemented by `DefaultClubRepository`. */
interface ClubRepository {
    /**
     * Submits a club code for redemption.
     */
    suspend fun submitCode(code: String): AppResult<ClubCodeRedemption>
}
