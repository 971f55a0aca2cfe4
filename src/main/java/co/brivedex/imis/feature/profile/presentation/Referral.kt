/*
 * One referral record; only id is required, and the other fields may be null.
 */
package co.brivedex.imis.feature.profile.presentation

data class Referral(
    val id: Int,
    val name: String?,
    val mobile: String?,
    val joinedAt: String?,
)
