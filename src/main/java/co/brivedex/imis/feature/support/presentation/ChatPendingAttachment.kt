/*
 * Describes a picked file waiting to be sent. A null mimeType is sent as octet-stream.
 */
package co.brivedex.imis.feature.support.presentation

import android.net.Uri

data class ChatPendingAttachment(
    val uri: Uri,
    val fileName: String,
    val mimeType: String?,
    val isImage: Boolean,
)
