/*
 * Holds the whole support chat screen state: messages, draft text, separate loading, refreshing
 * and sending flags, an optional error, header title and avatar, and attachment data.
 */
package co.brivedex.imis.feature.support.presentation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so ChatUiState() is an empty, idle first state; the immutable message
 * list is changed only by copying.
 */
data class ChatUiState(
    val messages: ImmutableList<SupportMessageUiModel> = persistentListOf(),
    val inputText: String = "",
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSending: Boolean = false,
    val error: String? = null,
    val conversationTitle: String? = null,
    val conversationAvatar: String? = null,
    val pendingAttachment: ChatPendingAttachment? = null,
    val showAttachmentSheet: Boolean = false
)
