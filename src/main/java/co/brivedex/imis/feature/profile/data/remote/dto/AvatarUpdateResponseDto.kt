/*
 * Payload of the photo-only update response; a missing avatar key decodes to null.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvatarUpdateResponseDto(
    @SerialName("avatar") val avatar: String? = null,
)
