/*
 * Domain model of one chat message, with optional attachment and preview fields and flags that
 * default to false.
 */
package co.brivedex.imis.feature.support.domain.model

data class ChatMessage(
    val id: Int,
    val message: String,
    val messageFile: String? = null,
    val messageFileType: String? = null,
    val side: String,
    val isSeen: Boolean = false,
    val createdAt: String? = null,
    val isLocal: Boolean = false,
    val localPreviewUri: String? = null,
    val isFailed: Boolean = false,
)
