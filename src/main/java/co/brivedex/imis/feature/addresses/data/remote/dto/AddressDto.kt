package co.brivedex.imis.feature.addresses.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableDoubleSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A saved address; the province comes beside the city or inside it. Coordinates may come as numbers
 * or strings.
 */
@Serializable
data class AddressDto(
    val id: Int = 0,
    val title: String? = null,
    val address: String? = null,
    @SerialName("contact_number") val contactNumber: String? = null,
    @SerialName("receiver_name") val receiverName: String? = null,
    @SerialName("postal_code") val postalCode: String? = null,
    val city: AddressCityDto? = null,
    val province: RegionDto? = null,
    @Serializable(with = LenientNullableDoubleSerializer::class)
    val lat: Double? = null,
    @Serializable(with = LenientNullableDoubleSerializer::class)
    val lng: Double? = null,
    @SerialName("is_default")
    @Serializable(with = LenientBooleanSerializer::class)
    val isDefault: Boolean = false,
)
