package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserGroupDto(
    @SerialName("id") val id: Int? = null,
    @SerialName("name") val name: String? = null,
)
