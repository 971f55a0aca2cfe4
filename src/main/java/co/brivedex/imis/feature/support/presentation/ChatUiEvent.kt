/*
 * Lists the user actions the chat screen reports: loading, typing, sending, opening and closing
 * the attachment sheet, picking or clearing a file, retrying a message by its id, and dismissing
 * an error.
 */
package co.brivedex.imis.feature.support.presentation

sealed interface ChatUiEvent {
    data object Load : ChatUiEvent
    data class InputChanged(val text: String) : ChatUiEvent
    data object Send : ChatUiEvent
    data object ShowAttachmentSheet : ChatUiEvent
    data object HideAttachmentSheet : ChatUiEvent
    data class AttachmentSelected(val attachment: ChatPendingAttachment) : ChatUiEvent
    data object ClearAttachment : ChatUiEvent
    data class RetrySend(val messageId: Int) : ChatUiEvent
    data object DismissError : ChatUiEvent
}
