package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A province or a city. */
@Serializable
data class RegionDto(
    @SerialName("id") val id: Int? = null,
    @SerialName("title") val title: String? = null,
)
