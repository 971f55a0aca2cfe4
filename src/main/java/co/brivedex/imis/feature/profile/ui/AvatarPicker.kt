/*
 * Turns a gallery pick or a camera capture into a circular-cropped avatar upload part. Both
 * sources feed the same crop launcher. The crop result is downscaled, written as a JPEG into the
 * cache and wrapped as a multipart part for the caller. The camera path stores its target Uri in
 * saveable state before launching, and the capture callback reads that Uri and then clears it.
 */
package co.brivedex.imis.feature.profile.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider

import co.brivedex.imis.core.ui.util.rememberEnsureCameraPermission

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

import java.io.File
import java.io.FileOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Longest edge in pixels after downscaling. Smaller images keep their size.
 */
private const val AVATAR_MAX_DIMENSION = 512
/**
 * JPEG quality, from 0 to 100, used when recompressing the upload.
 */
private const val AVATAR_JPEG_QUALITY = 75

/**
 * Provides launcher actions for picking the profile avatar from the gallery
 * or capturing it with the camera, then forwards the cropped multipart part to
 * [onCropped].
 */
@Composable
fun rememberAvatarPicker(
    onCropped: (MultipartBody.Part) -> Unit,
): AvatarPickerActions {
    val context = LocalContext.current

    // A crop error, a null result Uri or a failed conversion all end here without calling
    // onCropped.
    val cropLauncher = rememberLauncherForActivityResult(CropImageContract()) { result ->
        if (result.error == null) result.uriContent?.toMultipart(context)?.let(onCropped)
    }
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
    ) { uri: Uri? -> uri?.let { cropLauncher.launch(circleCropOptions(it)) } }

    // This is saveable so that the capture target survives if the activity is recreated while the
    // camera app runs. Uri is Parcelable.
    val pendingCameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val takePictureLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
    ) { success: Boolean ->
        if (success) pendingCameraUri.value?.let { cropLauncher.launch(circleCropOptions(it)) }
        // This is cleared on success and on cancel alike, so a later result cannot reuse this
        // capture's Uri.
        pendingCameraUri.value = null
    }
    val ensureCameraPermission = rememberEnsureCameraPermission()

    // The actions are rebuilt only when a launcher or the permission helper changes identity, so
    // callers get a stable object across recompositions.
    return remember(cropLauncher, galleryLauncher, takePictureLauncher, ensureCameraPermission) {
        AvatarPickerActions(
            launchGallery = {
                galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
            launchCamera = {
                ensureCameraPermission.invoke {
                    launchCameraCapture(context, pendingCameraUri, takePictureLauncher)
                }
            },
        )
    }
}

private fun circleCropOptions(sourceUri: Uri): CropImageContractOptions =
    CropImageContractOptions(
        uri = sourceUri,
        // Circular 1:1 crop, written out as JPEG.
        cropImageOptions = CropImageOptions(
            cropShape = CropImageView.CropShape.OVAL,
            fixAspectRatio = true,
            aspectRatioX = 1,
            aspectRatioY = 1,
            outputCompressFormat = Bitmap.CompressFormat.JPEG,
        ),
    )

private fun launchCameraCapture(
    context: Context,
    pendingCameraUri: MutableState<Uri?>,
    takePictureLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
) {
    // The Uri is stored before launching because the TakePicture result only reports success, not
    // where the photo went.
    val outputUri = newCameraOutputUri(context)
    pendingCameraUri.value = outputUri
    takePictureLauncher.launch(outputUri)
}

private fun newCameraOutputUri(context: Context): Uri {
    val imagesDir = File(context.cacheDir, "images").apply { mkdirs() }
    // A millisecond timestamp in the name gives each capture its own file.
    val imageFile = File(imagesDir, "avatar_${System.currentTimeMillis()}.jpg")
    // The authority must match a FileProvider declared for cacheDir/images, or getUriForFile
    // throws IllegalArgumentException.
    return FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        imageFile,
    )
}

/**
 * Downsizes the cropped avatar to at most [AVATAR_MAX_DIMENSION] on its longest edge
 * and encodes it as a JPEG multipart part. Returns null when the file cannot be
 * opened or decoded, or when any step fails.
 */
private fun Uri.toMultipart(context: Context): MultipartBody.Part? {
    // Any exception from decoding, scaling or writing becomes a null result through getOrNull.
    return runCatching {
        val imagesDir = File(context.cacheDir, "images").apply { mkdirs() }
        val imageFile = File(imagesDir, "avatar_upload_${System.currentTimeMillis()}.jpg")
        // openInputStream may yield null, and decodeStream returns null for unreadable data.
        // Either case makes the function return null early.
        val decoded = context.contentResolver.openInputStream(this).use { input ->
            input?.let { BitmapFactory.decodeStream(it) }
        } ?: return null
        val scaled = decoded.scaledForAvatar(AVATAR_MAX_DIMENSION)
        FileOutputStream(imageFile).use { output ->
            scaled.compress(Bitmap.CompressFormat.JPEG, AVATAR_JPEG_QUALITY, output)
        }
        // scaledForAvatar returns the same bitmap when no scaling was needed, so decoded is
        // recycled separately only when a new bitmap was made. Both are recycled after compress
        // has finished writing.
        if (scaled !== decoded) decoded.recycle()
        scaled.recycle()
        val requestFile = imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        MultipartBody.Part.createFormData("avatar", imageFile.name, requestFile)
    }.getOrNull()
}

private fun Bitmap.scaledForAvatar(maxDimension: Int): Bitmap {
    val longestEdge = maxOf(width, height)
    if (longestEdge <= maxDimension) return this
    // For example, 2000x1500 gives a scale of 0.256 and a 512x384 result.
    val scale = maxDimension.toFloat() / longestEdge.toFloat()
    // coerceAtLeast(1) keeps very thin images valid. For 10000x10, the height scales to 0.512,
    // which truncates to 0, so it becomes 1.
    return Bitmap.createScaledBitmap(
        this,
        (width * scale).toInt().coerceAtLeast(1),
        (height * scale).toInt().coerceAtLeast(1),
        true,
    )
}
