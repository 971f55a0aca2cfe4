package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of the users this user has introduced. */
@Serializable
data class ReferralListRequestDto(
    @SerialName("page") val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 10,
)
