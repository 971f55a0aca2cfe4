package co.brivedex.imis.feature.support.domain.model

/**
 * How a chat message's attachment is shown; None when the message has no file.
 */
enum class ChatAttachmentKind {
    None,
    Image,
    Audio,
    File,
}
