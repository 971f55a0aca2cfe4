/*
 * Classifies a chat message's attachment as image, audio, file or none from its file path and
 * type, and derives a file label and an image source for display.
 */
package co.brivedex.imis.feature.support.domain.model

import java.util.Locale

fun ChatMessage.hasRenderableAttachment(): Boolean = attachmentKind() != ChatAttachmentKind.None

fun ChatMessage.attachmentKind(): ChatAttachmentKind {
    val file = messageFile?.takeIf(String::isNotBlank) ?: return ChatAttachmentKind.None
    val type = messageFileType?.lowercase(Locale.ROOT).orEmpty()
    return when {
        // A declared type wins over the file name, so type "image/png" gives Image whatever the
        // path ends with.
        type == "image" || type.startsWith("image/") -> ChatAttachmentKind.Image
        type == "audio" || type.startsWith("audio/") -> ChatAttachmentKind.Audio
        // Only a blank type lets the extension decide: "pic.PNG?v=1" with no type gives Image.
        type.isBlank() && looksLikeImageUrl(file) -> ChatAttachmentKind.Image
        file.isNotBlank() -> ChatAttachmentKind.File
        else -> ChatAttachmentKind.None
    }
}

fun ChatMessage.attachmentFileLabel(): String? {
    return if (attachmentKind() == ChatAttachmentKind.File) {
        messageFile?.substringAfterLast('/')?.takeIf(String::isNotBlank)
    } else {
        null
    }
}

fun ChatMessage.attachmentImageUrl(): String? {
    // A non-blank local preview takes precedence over the remote file, regardless of attachment
    // kind.
    return localPreviewUri?.takeIf(String::isNotBlank) ?: messageFile?.takeIf(String::isNotBlank)
}

private fun looksLikeImageUrl(value: String): Boolean {
    // The query string is dropped and case ignored before the extension check.
    val normalized = value.substringBefore('?').lowercase(Locale.ROOT)
    return normalized.endsWith(".jpg") ||
        normalized.endsWith(".jpeg") ||
        normalized.endsWith(".png") ||
        normalized.endsWith(".webp") ||
        normalized.endsWith(".gif")
}
