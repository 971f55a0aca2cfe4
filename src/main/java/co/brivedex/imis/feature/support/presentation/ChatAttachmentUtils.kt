/*
 * Turns a picked chat attachment into a multipart form part named message_file by reading the
 * whole file into memory.
 */
package co.brivedex.imis.feature.support.presentation

import android.content.ContentResolver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun buildChatMessageFilePart(contentResolver: ContentResolver, attachment: ChatPendingAttachment): MultipartBody.Part? =
    runCatching {
        val mimeType = attachment.mimeType ?: "application/octet-stream"
        // Returns null if the resolver gives no stream. Any exception while opening or reading is
        // caught by runCatching, which also yields null.
        val bytes = contentResolver.openInputStream(attachment.uri)?.use { it.readBytes() } ?: return null
        MultipartBody.Part.createFormData(
            name = "message_file",
            filename = attachment.fileName,
            body = bytes.toRequestBody(mimeType.toMediaTypeOrNull()),
        )
    }.getOrNull()
