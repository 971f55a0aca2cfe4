/*
 * Payload of the cities-by-province response; a missing cities key leaves the list null.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CitiesResponseDto(
    @SerialName("cities") val cities: List<RegionDto>? = null,
)
