package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * expiresIn is the code's lifetime in seconds; isRegistered tells whether the number already
 * belongs to a user with a name.
 */
@Serializable
data class SendCodeResponseDto(
    val mobile: String? = null,
    @SerialName("expires_in") val expiresIn: Int? = null,
    @SerialName("is_registered") val isRegistered: Boolean? = null,
)
