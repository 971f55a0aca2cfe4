/*
 * Holds the outcome of one club code submission, shown until dismissed.
 */
package co.brivedex.imis.feature.home.presentation

data class ClubScanResult(
    val isSuccess: Boolean,
    val message: String?,
    val awardedCredit: Double?
)
