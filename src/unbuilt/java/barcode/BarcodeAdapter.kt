/*
 * Adapts one wrapped value to several interfaces, and the integer kind set at construction decides
 * what value holds and how callbacks react. The barcode accessors cast value to DecodeResult,
 * except metadata, which casts it to ImageMetadata. As a result callback, kind 5 treats value as a
 * closable resource and other kinds treat it as a pending task. The ViewState constructor sets
 * kind 8 and builds the map of mutable lists that setCacheControl edits.
 */
package barcode

import android.graphics.Point
import android.graphics.Rect
import camera.ImageMetadata
import camera.MetadataSource
import decode.DecodeResult
import futures.ResultCallback
import imaging.ClosableResource
import java.util.Locale
import scanner.BarcodeData
import state.ViewState
import tasks.PendingTask
import app.coroutines2.ListUtils

// One class serves several roles; [kind] selects the behaviour.
open class BarcodeAdapter : BarcodeData, MetadataSource, ResultCallback<Any?> {
    val kind: Int
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, value: Any?) : this(kind) {
        this.value = value
    }

    constructor(viewState: ViewState) : this(8) {
        val s = viewState.data
        val m = LinkedHashMap<Any?, Any?>()
        // Copies each entry's collection into a fresh mutable list and keeps insertion order; a
        // value that is not a Collection throws ClassCastException.
        for ((k, v) in s) m[k] = (v as Collection<*>).toMutableList()
        value = m
    }

    // Accessors for a wrapped DecodeResult
    override val format: Int get() = (value as DecodeResult).format
    override val metadata: ImageMetadata get() = value as ImageMetadata
    override val bounds: Rect?
        get() {
            val p = value as DecodeResult
            if (p.points == null) return null
            // The box comes from the extremes over all corner points, e.g. (2,5) and (8,1) give
            // Rect(2,1,8,5); an empty array leaves these starting values in the result.
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var right = Int.MIN_VALUE
            var bottom = Int.MIN_VALUE
            for (pt in p.points!!) {
                left = minOf(left, pt.x)
                right = maxOf(right, pt.x)
                top = minOf(top, pt.y)
                bottom = maxOf(bottom, pt.y)
            }
            return Rect(left, top, right, bottom)
        }
    override val text: String get() = (value as DecodeResult).text
    override val numBits: Int get() = (value as DecodeResult).numBits
    override val cornerPoints: Array<Point>? get() = (value as DecodeResult).points

    private fun ignoreError(e: Throwable) {}

    override fun onSuccess(result: Any?): Unit {
        when (kind) {
            5 -> return
            else -> (value as PendingTask).run()
        }
    }

    override fun onFailure(t: Throwable): Unit {
        when (kind) {
            // Only kind 5 closes its resource on failure; other kinds ignore the error.
            5 -> (value as ClosableResource).close()
        }
    }

    fun setCacheControl(headerValue: String) {
        val map = value as LinkedHashMap<String, Any?>
        // The key is stored in lowercase, and any earlier list under it is replaced.
        val name = "Cache-Control".lowercase(Locale.ROOT)
        map[name] = ListUtils.listOf(headerValue)
    }
}
