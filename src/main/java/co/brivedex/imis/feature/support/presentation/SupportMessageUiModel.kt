package co.brivedex.imis.feature.support.presentation

import co.brivedex.imis.feature.support.domain.model.ChatMessage

/**
 * A row of the chat list. ChatMessage already carries the local send state (isLocal while
 * sending, isFailed for a retry), so the rows are the messages themselves.
 */
typealias SupportMessageUiModel = ChatMessage
