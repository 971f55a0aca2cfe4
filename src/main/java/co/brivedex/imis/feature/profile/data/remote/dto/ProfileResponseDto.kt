/*
 * Payload of the profile fetch, wrapping one user; a missing user key decodes to null.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponseDto(
    @SerialName("user") val user: UserDto? = null,
)
