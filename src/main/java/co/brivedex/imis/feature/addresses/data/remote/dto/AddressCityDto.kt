/*
 * Holds one city as decoded by kotlinx.serialization from the address endpoints. Every field is
 * nullable with a null default, so a response that omits any key still decodes instead of failing.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableDoubleSerializer

import kotlinx.serialization.Serializable

@Serializable
data class AddressCityDto(
    val id: Int? = null,
    val title: String? = null,
    val province: RegionDto? = null,
    /** Coordinates are parsed leniently by LenientNullableDoubleSerializer. */
    @Serializable(with = LenientNullableDoubleSerializer::class)
    val lat: Double? = null,
    @Serializable(with = LenientNullableDoubleSerializer::class)
    val lng: Double? = null,
)
