package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProvincesResponseDto(
    @SerialName("provinces") val provinces: List<RegionDto>? = null,
)
