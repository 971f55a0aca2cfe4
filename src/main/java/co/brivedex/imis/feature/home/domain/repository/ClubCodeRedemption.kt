package co.brivedex.imis.feature.home.domain.repository

/** What redeeming a club code returned. */
data class ClubCodeRedemption(
    val message: String?,
    val awardedCredit: Double?,
)
