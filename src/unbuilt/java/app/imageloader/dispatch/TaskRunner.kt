/*
 * Runs one of many small, unrelated jobs as a zero-argument function, choosing the job by the
 * integer kind and casting payload to the type that job needs. Most branches are one-line
 * conversions or calls, but a few carry real logic: sizing an in-memory cache from the device's
 * memory class, flushing pending state-change notifications in a loop until no changes remain, and
 * decoding a bitmap or GIF under the caller's options. The bitmap path reads the image bounds and
 * EXIF orientation first, then picks a config, sample size and density scale, decodes, and finally
 * flips or rotates the pixels into a new bitmap. Nothing is shared between branches; every call
 * depends only on kind and payload.
 */
package app.imageloader.dispatch

import builders.ContextHolder
import callbacks.AnimationCallbacks
import compat.ActivityOptionsHelper
import connection.ErrorReason
import connection.StreamConnection
import decoding.BitmapDecoder
import decoding.DecodedImage
import decoding.Drawing
import decoding.ExifInfo
import decoding.ExifStream
import decoding.ImageSource
import editing.ImeController
import editing.InputConnectionFactory
import exif.ExifReader
import flows.StateSource
import geometry.Bounds
import geometry.Position
import gif.GifDecoder
import gif.GifKeys
import gif.MoviePlayer
import gif.PixelMode
import handles.Handle
import helpers.NodeQueries
import helpers.PairSupport
import helpers.SizeMath
import helpers.SourceTools
import images.Graphics
import invalidation.NodeInvalidation
import lookup.DeferredCall
import memory.MemoryStore
import motion.MotionState
import motion.MotionValues
import nodes.UpdatableNode
import observing.ScopeMap
import observing.StateObserver
import persistence.ConsentStatus
import persistence.ValueHolder
import pointer.PointerNode
import request.ImageKeys
import request.SizeKeys
import results.ResultDefaults
import results.ResultSession
import scheduling.TaskScheduler
import sizing.SizePrecision
import sizing.TargetSize
import storage.DatabaseFactory
import streams.Compat
import streams.FailureTrackingInput
import strong.SizedCache
import app.support.BundleUtils
import support.Buffering
import support.ConfigChecks
import tasks.ScheduledTask
import tasks.TaskSource
import text.PlainTextNode
import text.StyledTextNode
import timing.Clock
import timing.Timestamp
import toggle.ToggleNode
import tracking.TrackedNode
import values.TextValue
import wrapping.Wrapped
import wrapping.Wrapper

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.room.a0_2

import com.google.android.gms.internal.measurement.bc_2

import java.io.IOException

import kotlin.jvm.internal.n_2
import kotlin.math.roundToInt

/**
 * Kinds 0 to 28 each have their own branch, and any other value, negative ones included, goes to
 * the deferred-call lookup at the end. If payload is not the type the chosen branch casts it to,
 * invoke throws ClassCastException.
 */
class TaskRunner(val kind: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> payload as Bounds
        // Passes the negation of the current checked value to onToggle and returns Unit, so the
        // node only changes if its callback applies the new value.
        1 -> run { (payload as ToggleNode).onToggle.invoke((payload as ToggleNode).checked.not()); Unit }
        // The packed value of two NaN coordinates marks an unspecified position.
        2 -> if ((payload as PointerNode).position.value.packedValue == 9205357640488583168L || Position.isInvalid((payload as PointerNode).position.value.packedValue)) null else (payload as PointerNode).mapping.map((payload as PointerNode).position.value.packedValue)
        3 -> TextValue(payload as String)
        4 -> payload as Handle
        5 -> ScheduledTask(payload as TaskScheduler, 0f)
        6 -> (payload as TaskSource).create()
        7 -> Timestamp((payload as Clock).now())
        8 -> PairSupport.fromPair(payload as Pair<*, *>)
        9 -> run {
            val context = (payload as ContextHolder).context as Context
            // Low-RAM devices get 15% of the app's memory class and all others 20%; if the
            // ActivityManager lookup fails for any reason, 20% is used.
            val percent = try {
                val activityManager =
                    context.getSystemService(ActivityManager::class.java)!!
                if (activityManager.isLowRamDevice) 0.15 else 0.20
            } catch (_: Exception) {
                0.20
            }
            // With only 0.15 or 0.20 possible above, this always holds; it keeps the range rule in
            // force if the percentages are edited.
            require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
            val weakCache = a0_2()

            // The memory class is in megabytes. The large value is used only when the application
            // info has the large-heap flag set, and 256 is the fallback if anything throws.
            val memoryClass = try {
                val activityManager =
                    context.getSystemService(ActivityManager::class.java)!!
                // 0x100000 is the large heap flag.
                val isLargeHeap = (context.applicationInfo.flags and 0x100000) != 0
                if (isLargeHeap) {
                    activityManager.largeMemoryClass
                } else {
                    activityManager.memoryClass
                }
            } catch (_: Exception) {
                256
            }
            // For example, a 256 MB class gives 268,435,456 bytes, and 20% of that truncates to
            // 53,687,091 bytes for the sized cache; on a low-RAM device with 128 MB it would be
            // 20,132,659.
            val maxMemBytes = memoryClass * 1024L * 1024L
            val potentialBytes = (percent * maxMemBytes).toLong()
            // The same weakCache instance is handed to both the sized cache and the store, so both
            // share it.
            MemoryStore(SizedCache(potentialBytes, weakCache), weakCache)
        }

        10 -> n_2.i(payload as Array<Any?>)
        // Throws IllegalArgumentException with the message below if the holder has no value yet;
        // otherwise the saver receives the holder itself together with that value.
        11 -> (payload as ValueHolder).saver.save(payload, requireNotNull((payload as ValueHolder).value) { "Value should be initialized" })
        12 -> run {
            val status = payload as ConsentStatus
            val bundle = BundleUtils.toBundle(*arrayOf<Pair<String, Any?>>())
            status.registry.saveTo(bundle)
            // A registry that writes nothing produces null instead of an empty bundle.
            bundle.takeUnless { it.isEmpty }
        }

        13 -> Wrapper(payload as Wrapped)
        14 -> run {
            val observer = payload as StateObserver
            // Each pass flushes the invalidated sets under the lock, and the loop repeats for as
            // long as drainChanges reports more work, so changes that arrive during a flush are
            // still delivered.
            do {
                synchronized(observer.lock) {
                    // This flag stops a nested or concurrent call from starting a second flush;
                    // such a call skips the body but still drains changes in the loop condition.
                    if (!observer.sendingNotifications) {
                        observer.sendingNotifications = true
                        try {
                            val maps = observer.scopeMaps
                            val content = maps.content
                            for (index in 0 until maps.size) {
                                val cb = content[index] as ScopeMap
                                val observers = cb.invalidated
                                val value = cb.onChanged
                                val elements = observers.elements
                                val metadata = observers.metadata
                                // Notify the callback for every element in the invalidated set, then clear it.
                                val lastIndex = metadata.size - 2
                                // lastIndex is metadata.size - 2, so a metadata array shorter than
                                // two words leaves the set unvisited, though it is still cleared
                                // below.
                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        var slot = metadata[i]
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Every word is scanned as 8 slots except the word at
                                            // lastIndex, which gives 7: for i < lastIndex, (i -
                                            // lastIndex).inv() is non-negative and ushr 31 yields
                                            // 0, while at i == lastIndex it is -1 and yields 1.
                                            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                            for (j in 0 until bitCount) {
                                                // Each byte of the word belongs to one slot, lowest
                                                // byte first. Slots whose byte is below 128 pass
                                                // their element to onChanged, and shifting right by
                                                // 8 brings the next slot's byte down.
                                                if ((slot and 0xffL) < 128L) {
                                                    // Word i covers elements 8i to 8i+7; for example,
                                                    // word 2 at byte 3 passes elements[19].
                                                    value.invoke(elements[(i shl 3) + j])
                                                }
                                                slot = slot shr 8
                                            }
                                            // A short word can only be the last one, so the scan
                                            // ends after it.
                                            if (bitCount != 8) {
                                                break
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break
                                        }
                                        i++
                                    }
                                }
                                // Clearing after the callbacks means an element invalidated again
                                // during a callback is dropped by this clear rather than kept for
                                // the next pass.
                                observers.clear()
                            }
                        } finally {
                            // The flag is reset even if a callback throws, so later flushes are
                            // not locked out.
                            observer.sendingNotifications = false
                        }
                    }
                }
            } while (observer.drainChanges())
            Unit
        }

        15 -> run {
            val options = BitmapFactory.Options()
            val pool = (payload as BitmapDecoder).decodeOptions
            val p1 = (payload as BitmapDecoder).source
            val input = (p1 as ImageSource).openSource()
            // Every read below goes through this wrapper, and its failure field is checked after
            // each step, so a read error surfaces as that exception rather than as a missing
            // bitmap or missing bounds.
            val closeable = FailureTrackingInput(input)

            // Decode only the bounds first.
            val src = Buffering.buffer(closeable)
            options.inJustDecodeBounds = true
            // The bounds and EXIF reads go through src.peek() rather than src, and the full decode
            // further down reads src itself.
            BitmapFactory.decodeStream(bc_2(src.peek(), 3), null, options)
            val boundsError = closeable.failure as Exception? // Throw the exception if we failed to decode the bounds.
            if (boundsError != null) throw boundsError
            options.inJustDecodeBounds = false

            // EXIF orientation is read only for these four MIME types; any other type, or a null
            // type when the bounds read found none, gets no flip and no rotation.
            val exifInfo = when (options.outMimeType) {
                "image/jpeg", "image/webp", "image/heic", "image/heif" -> {
                    val exif = ExifReader(
                        ExifStream(
                            bc_2(
                                src.peek(),
                                3
                            )
                        )
                    )
                    val exifOrientation = exif.readInt(1, "Orientation")
                    // Orientations 2, 4, 5 and 7 are the mirrored ones, and they become the
                    // flipped flag of ExifInfo.
                    val vertical = exifOrientation == 2 || exifOrientation == 7 ||
                            exifOrientation == 4 || exifOrientation == 5
                    // Rotation is chosen independently of the mirror, so for example 7 gives a
                    // flip plus 90 degrees and 4 gives a flip plus 180.
                    val rotation = when (exif.readInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifInfo(vertical, rotation)
                }

                else -> ExifInfo.NONE
            }
            val isFlipped = exifInfo.flipped
            val rotationDegrees1 = exifInfo.rotation

            val exifError = closeable.failure as Exception?
            if (exifError != null) throw exifError

            options.inMutable = false
            // A preferred color space is set only on API 26 or later and only when the options
            // carry one.
            if (
                Build.VERSION.SDK_INT >= 26 &&
                ImageKeys.colorSpaceOf(pool) != null
            ) {
                Compat.setPreferredColorSpace(
                    options,
                    Graphics.option(
                        pool,
                        ImageKeys.colorSpaceKey
                    ) as ColorSpace
                )
            }
            options.inPremultiplied = Graphics.option(
                pool,
                ImageKeys.premultipliedKey
            ) as Boolean

            var config = Graphics.option(
                pool,
                ImageKeys.bitmapConfigKey
            ) as Bitmap.Config?

            // Fall back to ARGB_8888 after transforming.
            if (isFlipped || rotationDegrees1 > 0) {
                // The transform step creates its new bitmap with the decoded bitmap's config, so a
                // null or hardware config is replaced by ARGB_8888 before decoding.
                if (config == null || ConfigChecks.isHardware(config)) {
                    config = Bitmap.Config.ARGB_8888
                }
            }

            // Use RGB_565 for JPEGs when it is allowed.
            if (Graphics.option(
                    pool,
                    ImageKeys.allowRgb565Key
                ) as Boolean &&
                config == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }

            // On API 26 and later, an image whose reported config is RGBA_F16 keeps that config
            // unless a hardware bitmap was requested.
            options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 &&
                options.outConfig == Bitmap.Config.RGBA_F16 &&
                config != Bitmap.Config.HARDWARE
            ) {
                Bitmap.Config.RGBA_F16
            } else {
                config
            }

            // Set the target density.
            var srcWidth = options.outWidth
            var srcHeight = options.outHeight
            // Zero or negative bounds mean the bounds read found nothing, and that case takes the
            // else branch.
            if (srcWidth > 0 && srcHeight > 0) {
                // For a 90 or 270 degree rotation, width and height are swapped so the target size
                // is matched against the image as it will be displayed, not as it is stored.
                if (rotationDegrees1 == 90 || rotationDegrees1 == 270) {
                    srcWidth = options.outHeight
                    srcHeight = options.outWidth
                }

                val targetSize = pool.size
                val scaleMode = pool.scale
                val dstSize = SizeMath.computeDstSize(
                    srcWidth,
                    srcHeight,
                    targetSize,
                    scaleMode,
                    Graphics.option(
                        pool,
                        SizeKeys.maxSizeKey
                    ) as TargetSize
                )
                // computeDstSize packs the width into the high 32 bits and the height into the low
                // 32 bits of its result.
                val widthPx = (dstSize shr 32).toInt()
                val heightPx = (dstSize and 0x00000000FFFFFFFF).toInt()
                val widthScale = srcWidth / widthPx
                val heightScale = srcHeight / heightPx
                // inSampleSize is cut to a power of two and is at least 1. For example, a
                // 3000x2000 source and a 1000x667 target give scales 3 and 2; ordinal 0 takes the
                // smaller, 2, while ordinal 1 takes 3, which becomes 2 after takeHighestOneBit.
                options.inSampleSize = when (scaleMode.ordinal) {
                    0 -> Math.min(widthScale, heightScale)
                    1 -> Math.max(widthScale, heightScale)
                    else -> throw NoWhenBranchMatchedException()
                }
                    .takeHighestOneBit()
                    .coerceAtLeast(1)

                // These are the remaining factors from the sampled size to the target. Continuing
                // the example, a sample of 2 gives 1000/1500 ≈ 0.667 and 667/1000 = 0.667.
                val sampledWidth = widthPx.toDouble() / (srcWidth / options.inSampleSize.toDouble())
                val sampledHeight = heightPx.toDouble() / (srcHeight / options.inSampleSize.toDouble())
                val scale = when (scaleMode.ordinal) {
                    0 -> maxOf(sampledWidth, sampledHeight)
                    1 -> minOf(sampledWidth, sampledHeight)
                    else -> throw NoWhenBranchMatchedException()
                }
                val scale1 = if (pool.precision == SizePrecision.INEXACT && scale > 1.0) {
                    // Inexact requests are never scaled up.
                    1.0
                } else {
                    scale
                }
                // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side to
                // Int.MAX_VALUE keeps as much precision as possible in that ratio; a scale of
                // 0.667 sets inTargetDensity to about 0.667 × Int.MAX_VALUE.
                options.inScaled = scale1 != 1.0
                if (scale1 != 1.0) {
                    if (scale1 > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / scale1).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * scale1).roundToInt()
                    }
                }
            } else {
                // The bounds are unknown, so decode without sampling or scaling.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // The use block closes the buffered source after decoding, whether the decode returns
            // or throws.
            var required = src.use {
                BitmapFactory.decodeStream(
                    bc_2(
                        it,
                        3
                    ), null, options
                )
            }
            // A null bitmap caused by a read error is reported through the recorded exception, and
            // only a null bitmap with no read error reaches the checkNotNull message.
            val decodeError = closeable.failure as Exception?

            if (decodeError != null) throw decodeError

            checkNotNull(required) { ("BitmapFactory returned a null bitmap. " +
                    "Often this means BitmapFactory could not decode the image data read from the " +
                    "image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.") }
            // Giving the bitmap the display's density stops the drawable from rescaling it again
            // when it is drawn.
            required.density =
                pool.context.resources.displayMetrics.densityDpi

            if (isFlipped || rotationDegrees1 > 0) {
                val matrix = Matrix()

                // The flip and the rotation both pivot on the bitmap's center, and the flip is
                // applied first.
                val px = required.width / 2f
                val py = required.height / 2f
                if (isFlipped) {
                    matrix.postScale(-1f, 1f, px, py)
                }

                if (rotationDegrees1 > 0) {
                    matrix.postRotate(rotationDegrees1.toFloat(), px, py)
                }
                val rect = RectF(
                    0f,
                    0f,
                    required.width.toFloat(),
                    required.height.toFloat()
                )
                // Rotating about the center can move the image off the origin. A 400x300 bitmap
                // turned 90 degrees maps to left 50 and top -50, so it is shifted by (-50, 50) to
                // land inside the new 300x400 bitmap.
                matrix.mapRect(rect)
                if (rect.left != 0f || rect.top != 0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }

                val oldConfig = required.config
                val oldWidth = required.width
                val oldHeight = required.height
                // The new bitmap takes the decoded config, or ARGB_8888 when that config is null,
                // and swaps its dimensions for quarter turns.
                val createdBitmap = when (rotationDegrees1) {
                    90, 270 -> Bitmap.createBitmap(
                        oldHeight,
                        oldWidth,
                        oldConfig ?: Bitmap.Config.ARGB_8888
                    )
                    else -> Bitmap.createBitmap(
                        oldWidth,
                        oldHeight,
                        oldConfig ?: Bitmap.Config.ARGB_8888
                    )
                }
                val canvas = Canvas(createdBitmap)

                canvas.drawBitmap(required, matrix, Drawing.paint)

                // The decoded bitmap is recycled once its pixels have been drawn, so only the
                // transformed copy stays alive.
                required.recycle()
                required = createdBitmap
            }
            val result = pool.context.resources.let {
                val drawable = BitmapDrawable(
                    it,
                    required
                )
                Graphics.wrap(drawable)
            }
            // The flag is true when the decode sampled or scaled the image, that is, when the
            // result is not at the source's full size.
            DecodedImage(result, options.inSampleSize > 1 || options.inScaled)
        }

        16 -> (payload as UpdatableNode).update()
        17 -> run { (payload as ResultSession).close(); Unit }
        18 -> run {
            val actionIntent = (payload as RemoteAction).actionIntent
            // On API 34 and later, the intent is sent with options built by the helper, and a
            // cancelled intent is only logged; on older versions, CanceledException passes to the
            // caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e(
                        "TextClassification",
                        "error sending pendingIntent: $actionIntent error: $e"
                    )
                }
            } else {
                actionIntent.send()
            }
            Unit
        }

        19 -> (payload as TrackedNode).let {
            // A node that is not attached yields the detached default instead of a resolved value.
            if (it.attached) NodeQueries.resolve(it) else ResultDefaults.detached
        }

        20 -> (payload as GifDecoder).run {
            val data = SourceTools.prepare(source, true)
            val movie = data.use {
                Movie.decodeStream(it.openSource().asStream())
            }
            checkNotNull(movie) { ("Failed to decode GIF.") }
            // A movie that decodes but reports a zero or negative size is rejected with the same
            // message as a failed decode.
            check(movie.width() > 0 && movie.height() > 0) { ("Failed to decode GIF.") }

            // RGB_565 is chosen only when the movie is opaque and the options allow it; next, a
            // hardware config is swapped for ARGB_8888; otherwise the requested config is used.
            val config = when {
                movie.isOpaque && Graphics.option(
                    options,
                    ImageKeys.allowRgb565Key
                ) as Boolean -> Bitmap.Config.RGB_565
                ConfigChecks.isHardware(ImageKeys.bitmapConfigOf(options)) -> Bitmap.Config.ARGB_8888
                else -> (Graphics.option(
                    options,
                    ImageKeys.bitmapConfigKey
                ) as Bitmap.Config)
            }

            val drawable = MoviePlayer(movie, config, options.scale)
            val repeatCount = (Graphics.option(
                options,
                GifKeys.repeatCountKey
            ) as Number).toInt()

            // A repeat count of -2 leaves the player's own repeat count untouched. Any other value
            // must be -1 or greater, or require throws IllegalArgumentException.
            if (repeatCount != -2) {
                require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
                drawable.repeatCount = repeatCount
            }
            val onStart = Graphics.option(
                options,
                GifKeys.onStartKey
            ) as (() -> Unit)?
            val onEnd = Graphics.option(
                options,
                GifKeys.onEndKey
            ) as (() -> Unit)?

            if (onStart != null || onEnd != null) {
                // A single callback object carries both hooks, and it is added only if at least
                // one of them is set.
                drawable.callbacks.add(AnimationCallbacks(onStart, onEnd))
            }
            if (Graphics.option(
                    options,
                    GifKeys.transformationKey
                ) != null
            ) {
                throw ClassCastException()
            }
            drawable.transformation = null
            drawable.pixelMode = PixelMode.UNCHANGED
            drawable.dirty = false

            // The player is invalidated after its state is reset, so its next draw uses these
            // settings.
            drawable.invalidateSelf()

            val image = Graphics.wrap(drawable)
            DecodedImage(image, false)
        }

        21 -> (payload as StreamConnection).run {
            try {
                // A failed ping shuts the connection down, using PROTOCOL_ERROR for both error
                // codes and passing along the IOException.
                writer.ping(2, false, 0)
            } catch (e: IOException) {
                shutdown(ErrorReason.PROTOCOL_ERROR, ErrorReason.PROTOCOL_ERROR, e)
            }
            Unit
        }

        22 -> MotionValues.from((payload as StateSource).current())
        23 -> (payload as MotionState).run {
            val exitChecker = checker
            // With no checker, lastValue becomes 0; otherwise it takes the checker's current play
            // time as a Long.
            lastValue = if (exitChecker != null) (exitChecker.playTime.value as Number).toLong() else 0L
            Unit
        }

        24 -> ((payload as ImeController).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        25 -> BaseInputConnection((payload as InputConnectionFactory).view, false)
        // Clearing the substitution requires new semantics, measurement and draw passes, so all
        // three are invalidated before the branch returns true.
        26 -> (payload as PlainTextNode).run {
            substitution = null
            NodeInvalidation.invalidateSemantics(this)
            NodeInvalidation.invalidateMeasurement(this)
            NodeInvalidation.invalidateDraw(this)
            true
        }

        27 -> (payload as StyledTextNode).run {
            substitution = null
            NodeInvalidation.invalidateSemantics(this)
            NodeInvalidation.invalidateMeasurement(this)
            NodeInvalidation.invalidateDraw(this)
            true
        }

        // The database is opened with the ":memory:" name rather than a file path.
        28 -> (payload as DatabaseFactory).open(":memory:")
        else -> (payload as DeferredCall).target.resolve((payload as DeferredCall).argument)
    }
}
