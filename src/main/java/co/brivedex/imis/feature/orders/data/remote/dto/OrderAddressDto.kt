package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The delivery address of an order. Every field is optional. */
@Serializable
data class OrderAddressDto(
    val address: String? = null,
    @SerialName("full_address") val fullAddress: String? = null,
    @SerialName("receiver_name") val receiverName: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
)
