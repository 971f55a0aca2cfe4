/*
 * Request body for saving an address: city id, address text and contact number are required, other
 * fields optional.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sends _method as PATCH unless overridden.
 */
@Serializable
data class SaveAddressRequestDto(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("city_id")
    val cityId: Int,
    val address: String,
    @SerialName("contact_number")
    val contactNumber: String,
    val lat: String? = null,
    val lng: String? = null,
    @SerialName("_method")
    val method: String = "PATCH",
)
