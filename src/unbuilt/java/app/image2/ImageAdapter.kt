/*
 * Adapts one delegate object to several unrelated interfaces: image plane buffers, an image
 * loader's memory cache, barcode records, animation specs, task callbacks and popup placement. The
 * constructor used decides the delegate, and a method whose cast does not match it throws
 * ClassCastException. For caching, newCacheKey turns request data into a MemoryKey through the
 * loader's keyers. getCacheValue looks that key up under the cache lock, first in the strong LRU
 * and then in the weak lists, and checks the hit against the request's hardware, size and
 * precision rules.
 */
package app.image2

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Region
import android.media.Image
import android.widget.TextView
import app.analytics.LruStore
import app.analytics.SpecHolder
import app.barcode.BarcodeFields
import app.capture.FrameHandle
import app.coroutines2.TaskResults
import app.futures.ResultCallback
import app.geometry.Direction
import app.geometry.IntBounds
import app.geometry.PackedOffset
import app.keys.UriKeyer
import app.loader.BitmapLoadedImage
import app.loader.ImageExtensions
import app.loader.ImageLoaderCore
import app.loader.LoadContext
import app.loader.LoadedImage
import app.loader.ParsedUri
import app.memory.DualImageCache
import app.memory.MemoryKey
import app.memory.MemoryValue
import app.memory.StrongEntry
import app.memory.WeakEntry
import app.paths.PathParser
import app.pipeline.BatchProcessor
import app.popup.PositionProvider
import app.request.ExtraKeys
import app.request.LoadOptions
import app.request.MemoryPolicy
import app.request.RequestData
import app.request.RequestFlags
import app.runtime.StateFactory
import app.setup.SetupOptions
import app.size.PixelDimension
import app.size.ScaleMode
import app.size.SizePrecision
import app.size.TargetSize
import app.support.BarcodeRecord
import app.support.BitmapConfigs
import app.support.PopupAlign
import app.tasks.PendingTask
import app.tasks.TaskContinuation
import app.text.TextViewHelper
import com.google.firebase.messaging.y_2
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.reflect.KClass

/**
 * Holds a single delegate object; each method casts it to the type that method works with.
 */
class ImageAdapter(val delegate: Any) : VectorSpec, FloatSpecs, TaskContinuation, BarcodeFields, ResultCallback,
    PositionProvider {
    /**
     * Only the loader is kept, since newCacheKey and getCacheValue cast the delegate to it.
     */
    constructor(loader: ImageLoaderCore, setup: SetupOptions) : this(loader as Any)
    /**
     * Only the processor is kept, for then; the two ints are not stored.
     */
    constructor(processor: BatchProcessor, first: Int, second: Int) : this(processor as Any)
    constructor(view: TextView) : this(TextViewHelper(view))
    /**
     * Kind 12 stores a new Region, and every other kind stores a mutable state that starts at
     * false.
     */
    constructor(kind: Int) : this(if (kind == 12) Region() else StateFactory.mutableOf(false))
    /**
     * The resulting SpringFloatSpec is what get returns.
     */
    constructor(f: Float, f2: Float) : this(SpringFloatSpec(f, f2, 0.01f))
    /**
     * With a threshold vector the floats go into a SpecHolder, otherwise into a nested adapter
     * over a SpringFloatSpec. Either way the result is wrapped in y_2, which is the delegate that
     * valueAt, velocityAt, endVelocity, durationNanos and isInfinite cast to.
     */
    constructor(f: Float, f2: Float, threshold: ValueVector?) : this(
        y_2(17, if (threshold != null) SpecHolder(f, f2, threshold) else ImageAdapter(f, f2))
    )
    constructor(ints: IntArray, fs: FloatArray, fs1: Array<FloatArray>) : this(buildSegments(ints, fs, fs1))

    fun getBuffer(): ByteBuffer = (delegate as Image.Plane).buffer

    /**
     * Returns null when reads are disabled, the loader has no memory cache, neither cache level
     * holds the key, or the hit fails the request checks below.
     */
    fun getCacheValue(request: RequestData, key: MemoryKey, size: TargetSize, scale: ScaleMode): MemoryValue? {
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled) {
            val cache = (delegate as ImageLoaderCore).memoryCache()
            var value: MemoryValue? = null
            if (cache != null) {
                val dual = cache as DualImageCache
                synchronized(dual.lock) {
                    val strong = ((dual.strongCache.lru as LruStore).map as LinkedHashMap<Any?, Any?>).get(key) as StrongEntry?
                    value = if (strong != null) MemoryValue(strong.image, strong.extras) else null
                    if (value == null) {
                        val weakCache = dual.weakCache
                        val entries = (weakCache.U as LinkedHashMap<Any?, Any?>).get(key) as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var i = 0
                            // Scans the weak entries in order and stops at the first whose image
                            // is still reachable; if every entry was cleared, the value stays
                            // null.
                            while (true) {
                                if (i >= count) {
                                    value = null
                                    break
                                }
                                val entry = entries[i] as WeakEntry
                                val image = entry.imageRef.get() as LoadedImage?
                                value = if (image != null) MemoryValue(image, entry.extras) else null
                                if (value != null) {
                                    break
                                }
                                i++
                            }
                            weakCache.b()
                        } else {
                            value = null
                        }
                    }
                    val cached = value
                    // Images that can't be shared are dropped from both cache levels.
                    if (cached != null && !cached.image.isShareable()) {
                        // This is the monitor already held, and JVM monitors are reentrant, so it
                        // does not block.
                        synchronized(dual.lock) {
                            val lru = dual.strongCache.lru as LruStore
                            val removed = (lru.map as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // The stored size is reduced by the removed entry's size before
                                // the removal callback runs with no replacement value.
                                lru.storedSize = lru.currentSize() - lru.sizeOf(key, removed)
                                lru.entryRemoved(key, removed, null)
                            }
                            (dual.weakCache.U as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                }
            } else {
                value = null
            }
            // A hit that is not shareable has already been evicted above, but it is still checked
            // here and may be returned to this caller.
            val found = value
            if (found != null) {
                val image = found.image
                val bitmapImage = if (image is BitmapLoadedImage) image else null
                val valid = run check@{
                    if (bitmapImage != null) {
                        val config = bitmapImage.bitmap.config
                        // A null bitmap config is treated as ARGB_8888, and hardware bitmaps are
                        // rejected unless the request allows hardware.
                        if (BitmapConfigs.isHardware(config ?: Bitmap.Config.ARGB_8888) &&
                            !(ImageExtensions.requestExtra(request, RequestFlags.allowHardware) as Boolean)
                        ) {
                            return@check false
                        }
                    }
                    // newCacheKey records a size in the key when transformations are present. That
                    // size must equal the current target size's string form, and no other size
                    // check is made.
                    val sizeKey = key.extras.get("coil#size") as String?
                    if (sizeKey != null) {
                        return@check sizeKey == size.toString()
                    }
                    val sampled = found.extras.get("coil#is_sampled") as? Boolean
                    // Because && binds tighter than ||, the size check runs for sampled images, or
                    // for a non-original size when precision is not INEXACT; every other hit is
                    // valid.
                    if ((sampled ?: false) || size != TargetSize.ORIGINAL && precision != SizePrecision.INEXACT) {
                        val width = image.width()
                        val height = image.height()
                        // The max bitmap size limits only bitmap images; other images have no
                        // limit.
                        val maxSize = if (image is BitmapLoadedImage) {
                            ImageExtensions.requestExtra(request, ExtraKeys.maxBitmapSize) as TargetSize
                        } else {
                            TargetSize.ORIGINAL
                        }
                        val requestedWidth = size.width
                        // A dimension that is not a pixel count becomes Int.MAX_VALUE, meaning no
                        // limit on that side.
                        val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                        val maxWidth = maxSize.width
                        val dstWidth = Math.min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                        val requestedHeight = size.height
                        val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                        val maxHeight = maxSize.height
                        val dstHeight = Math.min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                        var multiplier = dstWidth.toDouble() / width
                        val heightPercent = dstHeight.toDouble() / height
                        // If either side is unlimited, FIT is used whatever mode was requested.
                        val mode = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                        val diff: Int
                        // Ordinal 0 keeps the larger of the width and height ratios and ordinal 1
                        // the smaller, with diff measured on that side. Example: an image of
                        // 200x100 against a target of 100x100 gives ratios 0.5 and 1.0. Ordinal 0
                        // then takes 1.0 with diff 0, and ordinal 1 takes 0.5 with diff 100.
                        when (mode.ordinal) {
                            0 -> if (multiplier > heightPercent) {
                                diff = Math.abs(dstWidth - width)
                            } else {
                                diff = Math.abs(dstHeight - height)
                                multiplier = heightPercent
                            }
                            1 -> if (multiplier < heightPercent) {
                                diff = Math.abs(dstWidth - width)
                            } else {
                                diff = Math.abs(dstHeight - height)
                                multiplier = heightPercent
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        var matches = true
                        if (diff > 1) {
                            // A difference of at most one pixel always matches. Beyond that,
                            // precision ordinal 0 needs a ratio of exactly 1.0, and ordinal 1
                            // accepts a cached image at least as large as the target. So ratio 0.5
                            // from the example fails ordinal 0 and passes ordinal 1.
                            when (precision.ordinal) {
                                0 -> if (multiplier != 1.0) matches = false
                                1 -> if (!(multiplier <= 1.0)) matches = false
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        return@check matches
                    }
                    true
                }
                if (valid) {
                    return found
                }
            }
        }
        return null
    }

    fun getPixelStride(): Int = (delegate as Image.Plane).pixelStride

    fun getRowStride(): Int = (delegate as Image.Plane).rowStride

    /**
     * Ignores index and returns the same spring spec each time.
     */
    override fun get(index: Int): FloatSpec = delegate as SpringFloatSpec

    override fun getFormat(): Int = (delegate as BarcodeRecord).format

    /**
     * Returns null when the memory policy is DISABLED or when no keyer produces a key.
     */
    fun newCacheKey(request: RequestData, data: Any, options: LoadOptions, context: LoadContext): MemoryKey? {
        val policy = request.memoryCachePolicy
        val extras = request.keyExtras
        if (policy != MemoryPolicy.DISABLED) {
            val keyers = (delegate as ImageLoaderCore).components.keyers
            val count = keyers.size
            var key: String? = null
            var i = 0
            // Keyers are tried in list order. A keyer is used only when its registered class
            // accepts data, and the first non-null key wins.
            while (i < count) {
                val pair = keyers[i] as Pair<*, *>
                val keyer = pair.first as UriKeyer
                if ((pair.second as KClass<*>).isInstance(data)) {
                    key = when (keyer.kind) {
                        0 -> {
                            val uri = data as ParsedUri
                            // Only android.resource URIs get a key here, and appending the masked
                            // uiMode bits keeps configuration variants apart.
                            if (uri.scheme == "android.resource") {
                                val text = uri.toString()
                                val configuration: Configuration = options.context.resources.configuration
                                text + ":" + (configuration.uiMode and 0x30)
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as ParsedUri
                            val scheme = uri.scheme
                            // Precedence groups these as (a && b) || c. The result is no key for a
                            // non-file scheme or a missing path, and also none for a file under
                            // android_asset or when addLastModified is off.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else if (uri.scheme == "file" &&
                                ImageExtensions.pathSegments(uri).firstOrNull() == "android_asset" ||
                                !(ImageExtensions.optionsExtra(options, ExtraKeys.addLastModified) as Boolean)
                            ) {
                                null
                            } else {
                                val path = ImageExtensions.filePath(uri)
                                if (path != null) {
                                    // The key is the URI's string form, a dash and the file's
                                    // last-modified millis, so modifying the file yields a new
                                    // key.
                                    val lastModified = options.fileSystem.metadata(PathParser.parse(path)).lastModifiedMillis
                                    "$uri-$lastModified"
                                } else {
                                    null
                                }
                            }
                        }
                        else -> (data as ParsedUri).text
                    }
                    // A null key lets the next matching keyer try.
                    if (key != null) {
                        break
                    }
                }
                i++
            }
            if (key == null) {
                return null
            }
            // With transformations, the extras are copied and given the target size, so
            // getCacheValue accepts the entry only at that same size; the request's own extras map
            // is left unchanged.
            if (!(ImageExtensions.requestExtra(request, ExtraKeys.transformations) as List<*>).isEmpty()) {
                val map = extras.toMutableMap()
                map.put("coil#size", options.size.toString())
                return MemoryKey(key, map)
            }
            return MemoryKey(key, extras)
        }
        return null
    }

    /**
     * Forwards to the y_2 delegate from the three-argument float constructor, as velocityAt,
     * endVelocity and durationNanos also do.
     */
    override fun valueAt(
        playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector
    ): ValueVector = (delegate as y_2).i(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun endVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector =
        (delegate as y_2).l(initialValue, targetValue, initialVelocity)

    /**
     * Takes the min and max over the corner points, or returns null when there are none. An empty
     * array keeps the starting values, which gives left and top of Int.MAX_VALUE and right and
     * bottom of Int.MIN_VALUE.
     */
    override fun getBoundingBox(): Rect? {
        val points = (delegate as BarcodeRecord).cornerPoints
        if (points != null) {
            var maxX = Int.MIN_VALUE
            var minX = Int.MAX_VALUE
            var minY = Int.MAX_VALUE
            var maxY = Int.MIN_VALUE
            for (point in points) {
                minX = Math.min(minX, point.x)
                maxX = Math.max(maxX, point.x)
                minY = Math.min(minY, point.y)
                maxY = Math.max(maxY, point.y)
            }
            return Rect(minX, minY, maxX, maxY)
        }
        return null
    }

    override fun getRawValue(): String? = (delegate as BarcodeRecord).rawValue

    override fun getValueType(): Int = (delegate as BarcodeRecord).valueType

    override fun onSuccess(result: Any?) {}

    override fun velocityAt(
        playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector
    ): ValueVector = (delegate as y_2).r(playTimeNanos, initialValue, targetValue, initialVelocity)

    /**
     * A failed result closes the FrameHandle delegate.
     */
    override fun onFailure(t: Throwable) = (delegate as FrameHandle).close()

    override fun then(result: Any?): PendingTask {
        // The cast only checks the delegate type and throws if it is not a BatchProcessor; the
        // result must be a List.
        delegate as BatchProcessor
        return TaskResults.fromList(result as List<*>)
    }

    override fun getCornerPoints(): Array<Point>? = (delegate as BarcodeRecord).cornerPoints

    override fun isInfinite(): Boolean {
        delegate as y_2
        return false
    }

    override fun durationNanos(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long =
        (delegate as y_2).b(initialValue, targetValue, initialVelocity)

    // Packs the aligned x into the high 32 bits and the aligned y into the low 32 bits.
    override fun calculatePosition(anchorBounds: IntBounds, windowSize: Long, direction: Direction, popupSize: Long): Long {
        // The offset function is invoked on every call, so a changed offset applies at the next
        // placement. Example: offset x 5 and y 7 with anchor left 10 and top 20 align 15
        // horizontally and 27 vertically. Only the x axis follows layout direction. Masking the
        // low word stops a negative y from sign-extending over x.
        val offset = ((delegate as () -> Any?).invoke() as PackedOffset).packedValue
        return (PopupAlign.alignCoordinate(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == Direction.Ltr
        ).toLong() shl 32) or (PopupAlign.alignCoordinate(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL)
    }

    companion object {
        /**
         * Builds one row of arcs per interval between consecutive times, so times must hold at
         * least one entry. Each row pairs the floats of points[index] and points[index + 1] as x,y
         * coordinates.
         */
        private fun buildSegments(modes: IntArray, times: FloatArray, points: Array<FloatArray>): Array<Array<ArcSegment?>?> {
            val count = times.size - 1
            val segments = arrayOfNulls<Array<ArcSegment?>>(count)
            var previous = 1
            var mode = 1
            var index = 0
            while (index < count) {
                // Codes 0, 4 and 5 map to modes 3, 4 and 5, while 1 and 2 set both the mode and
                // the alternation state. Code 3 flips between 1 and 2, starting at 2, so codes
                // 3,3,1,3 give 2,1,1,2. Any other code keeps the previous mode.
                when (modes[index]) {
                    0 -> mode = 3
                    1 -> {
                        previous = 1
                        mode = previous
                    }
                    2 -> {
                        previous = 2
                        mode = previous
                    }
                    3 -> {
                        // Alternates between the two arc directions.
                        previous = if (previous != 1) 1 else 2
                        mode = previous
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val start = points[index]
                val next = index + 1
                val end = points[next]
                val startTime = times[index]
                val endTime = times[next]
                // Rounds up, so four floats give two arcs. Example: times 0, 0.5 and 1 with four
                // floats per point give two rows of two arcs.
                val pairs = start.size % 2 + start.size / 2
                val row = arrayOfNulls<ArcSegment>(pairs)
                for (k in 0 until pairs) {
                    val x = k * 2
                    val y = x + 1
                    row[k] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
                }
                segments[index] = row
                index = next
            }
            return segments
        }
    }
}
