/*
 * Holds a decoded chat response: its message list and its conversation, each null when absent.
 */
package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessagesResponseDto(
    val messages: List<ChatMessageDto>? = null,
    val conversation: ChatConversationDto? = null,
)
