package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

/** A province or a city. */
@Serializable
data class RegionDto(
    val id: Int = 0,
    val title: String? = null,
)
