package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks for the messages of the user's primary support conversation.
 */
@Serializable
data class ChatGetMessagesRequestDto(
    @SerialName("is_primary")
    val isPrimary: Boolean,
)
