/*
 * Wraps the address returned after a save; it stays null if the response omits it.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SaveAddressResponseDto(
    val address: AddressDto? = null,
)
