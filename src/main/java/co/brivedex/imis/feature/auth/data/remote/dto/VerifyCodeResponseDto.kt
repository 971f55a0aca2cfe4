package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tokens of the new session. isRegistered is false for a user who still has to give a name.
 */
@Serializable
data class VerifyCodeResponseDto(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("token_type") val tokenType: String? = null,
    @SerialName("is_registered") val isRegistered: Boolean? = null,
)
