/*
 * Decodes the province list answer as regions; a missing provinces key decodes to null.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProvincesResponseDto(
    val provinces: List<RegionDto>? = null,
)
