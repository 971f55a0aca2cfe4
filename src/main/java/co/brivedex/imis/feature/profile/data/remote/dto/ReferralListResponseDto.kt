package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page of introduced users; reagentsCount is the total the server counts for this user.
 */
@Serializable
data class ReferralListResponseDto(
    @SerialName("reagents") val reagents: List<ReferralDto>? = null,
    @SerialName("pagination") val pagination: ReferralPaginationDto? = null,
    @SerialName("reagents_count") val reagentsCount: Int? = null,
)

@Serializable
data class ReferralDto(
    @SerialName("id") val id: Int = 0,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("mobile") val mobile: String? = null,
    @SerialName("shamsi_created_at") val shamsiCreatedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)

@Serializable
data class ReferralPaginationDto(
    @SerialName("total_count") val totalCount: Int? = null,
)
