package co.brivedex.imis.core.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reverse-geocoding answer of the Neshan API; fields the app does not read are ignored by the
 * decoder.
 */
@Serializable
data class NeshanReverseGeoResponse(
    @SerialName("formatted_address") val formattedAddress: String = "",
)
