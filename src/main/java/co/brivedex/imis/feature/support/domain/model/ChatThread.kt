package co.brivedex.imis.feature.support.domain.model

/**
 * The user's support conversation: its messages, oldest first, and the conversation itself when
 * the server sends it.
 */
data class ChatThread(
    val messages: List<ChatMessage>,
    val conversation: ChatConversation?,
)
