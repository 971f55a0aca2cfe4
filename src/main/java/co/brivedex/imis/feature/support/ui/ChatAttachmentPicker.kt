/*
 * Lets a chat screen pick an image from the photo picker, any file, or a camera shot, and hands
 * each accepted item to onSelected as a ChatPendingAttachment. All three result callbacks go
 * through deliver, which checks the MIME type, recompresses images into a cached JPEG served by
 * the FileProvider, and resolves a name and type. The camera path keeps its target URI in
 * pendingCameraUri, because the capture result is only a success flag. The returned actions are
 * remembered and rebuilt only when a launcher or the permission helper changes.
 */
package co.brivedex.imis.feature.support.ui

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import co.brivedex.imis.core.ui.util.rememberEnsureCameraPermission
import co.brivedex.imis.feature.support.presentation.ChatPendingAttachment
import java.io.File

/**
 * Longest allowed edge, in pixels, for images before upload.
 */
private const val CHAT_IMAGE_MAX_DIMENSION = 1280

private const val CHAT_IMAGE_JPEG_QUALITY = 80

@Composable
fun rememberChatAttachmentPicker(
    onSelected: (ChatPendingAttachment) -> Unit,
    onCancel: (() -> Unit)? = null,
): ChatAttachmentPickerActions {
    val context = LocalContext.current

    // Turns a picked uri into an attachment, or reports it as rejected.
    fun deliver(uri: Uri) {
        val attachment = buildPendingAttachment(context, uri)
        if (attachment != null) {
            onSelected(attachment)
        } else {
            // onCancel fires only when an item was picked but rejected or failed to build; a
            // dismissed picker gives a null uri and calls neither callback.
            onCancel?.invoke()
        }
    }

    val galleryLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { deliver(it) }
        }

    val fileLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { deliver(it) }
        }

    // Holds the capture target between launch and result; it is cleared after every result,
    // success or not.
    val pendingCameraUri = remember { mutableStateOf<Uri?>(null) }
    val cameraLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                val captured = pendingCameraUri.value
                if (captured != null) {
                    deliver(captured)
                }
            }
            pendingCameraUri.value = null
        }

    val ensureCameraPermission = rememberEnsureCameraPermission()

    return remember(
        galleryLauncher,
        cameraLauncher,
        fileLauncher,
        ensureCameraPermission,
    ) {
        ChatAttachmentPickerActions(
            launchGallery = {
                galleryLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                )
            },
            launchCamera = {
                ensureCameraPermission {
                    val uri = newCameraOutputUri(context)
                    pendingCameraUri.value = uri
                    cameraLauncher.launch(uri)
                }
            },
            launchFile = { fileLauncher.launch("*/*") },
        )
    }
}

/**
 * Decodes [uri] to a bitmap, scales the long edge down to keep the upload small,
 * and writes a JPEG to `cacheDir/images/`. Returns a content:// URI through the
 * FileProvider. Returns null if decode or write fails — callers fall back to the
 * original URI in that case.
 */
private fun compressImageToCache(
    context: Context,
    uri: Uri,
): Uri? {
    return runCatching {
        val outDir = File(context.cacheDir, "images").apply { mkdirs() }
        val outFile = File(outDir, "chat_upload_${System.currentTimeMillis()}.jpg")
        // A missing stream or an undecodable image ends with null, and buildPendingAttachment then
        // falls back to the original URI.
        val raw =
            context.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input)
            } ?: return@runCatching null
        val scaled = scaledToMax(raw, CHAT_IMAGE_MAX_DIMENSION)
        outFile.outputStream().use { output ->
            scaled.compress(Bitmap.CompressFormat.JPEG, CHAT_IMAGE_JPEG_QUALITY, output)
        }
        // raw is recycled separately only when scaling made a new bitmap; otherwise scaled is raw
        // and the next line frees it.
        if (scaled !== raw) raw.recycle()
        scaled.recycle()
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", outFile)
    }.getOrNull()
}

private fun scaledToMax(
    bitmap: Bitmap,
    maxDimension: Int,
): Bitmap {
    val longEdge = maxOf(bitmap.width, bitmap.height)
    if (longEdge <= maxDimension) return bitmap
    // Example: 4000×3000 gives ratio 0.32, so 1280×960; for 5000×2 the height 0.512 truncates to 0
    // and is raised to 1.
    val ratio = maxDimension.toFloat() / longEdge
    val targetWidth = (bitmap.width * ratio).toInt().coerceAtLeast(1)
    val targetHeight = (bitmap.height * ratio).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, /* filter = */ true)
}

private fun buildPendingAttachment(
    context: Context,
    uri: Uri,
): ChatPendingAttachment? =
    runCatching {
        // Any exception in this block makes the whole result null, which deliver reports through
        // onCancel.
        val resolvedType = context.contentResolver.getType(uri)
        val isImage = resolvedType?.startsWith("image/") == true
        if (!isValidChatMime(resolvedType, uri)) {
            return@runCatching null
        }
        // Only images are recompressed; if compression fails the picked URI is sent unchanged.
        val finalUri = if (isImage) compressImageToCache(context, uri) ?: uri else uri
        // The name is queried from the original uri; finalUri's last segment is used only when
        // that query gives null.
        val name =
            queryDisplayName(context, uri)
                ?: finalUri.lastPathSegment
                ?: "attachment"
        ChatPendingAttachment(
            uri = finalUri,
            fileName = name,
            mimeType = resolvedType ?: guessMime(name),
            isImage = isImage,
        )
    }.getOrNull()

/**
 * Accepts images, application/text documents and mp4 video. Without a resolved
 * mimetype, the uri only has to carry a file extension.
 */
private fun isValidChatMime(
    resolvedType: String?,
    uri: Uri,
): Boolean {
    val mime = resolvedType
    // Example: a uri ending in report.pdf has extension pdf and passes; a uri without an extension
    // yields a blank string and is rejected.
    if (mime == null) {
        val ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return ext.isNotBlank()
    }
    // Any image/, application/ or text/ type passes; video/mp4 is the only accepted video type.
    return mime.startsWith("image/") ||
        mime == "application/pdf" ||
        mime.startsWith("application/") ||
        mime.startsWith("text/") ||
        mime == "video/mp4"
}

/**
 * The extension is the text after the last dot, so "scan.png" looks up "png"; a null lookup gives
 * application/octet-stream.
 */
private fun guessMime(name: String): String =
    MimeTypeMap
        .getSingleton()
        .getMimeTypeFromExtension(name.substringAfterLast('.', missingDelimiterValue = ""))
        ?: "application/octet-stream"

private fun queryDisplayName(
    context: Context,
    uri: Uri,
): String? {
    if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.lastPathSegment
    val cursor =
        context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null,
        ) ?: return null
    return cursor.use {
        // A null cursor, a missing DISPLAY_NAME column or an empty cursor all give null, so the
        // caller falls back to lastPathSegment.
        val col = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (col < 0 || !it.moveToFirst()) null else it.getString(col)
    }
}

private fun newCameraOutputUri(context: Context): Uri {
    val outDir = File(context.cacheDir, "images").apply { mkdirs() }
    val outFile = File(outDir, "chat_${System.currentTimeMillis()}.jpg")
    return FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        outFile,
    )
}
