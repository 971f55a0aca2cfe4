/*
 * Decodes the city list answer as regions; a missing cities key decodes to null.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CitiesResponseDto(
    val cities: List<RegionDto>? = null,
)
