/*
 * Decodes the address list answer; a missing addresses key decodes to null.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AddressListResponseDto(
    val addresses: List<AddressDto>? = null,
)
