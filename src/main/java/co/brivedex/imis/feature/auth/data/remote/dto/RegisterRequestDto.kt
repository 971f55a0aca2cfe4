package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A new user's name; password and reagentCode are sent only when given.
 */
@Serializable
data class RegisterRequestDto(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    val password: String? = null,
    @SerialName("reagent_code") val reagentCode: String? = null,
)
