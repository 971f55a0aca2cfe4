/*
 * Acts as a value key over width, height and easing curve, with a matching hash, and vectorizes
 * into a TweenVectorSpec.
 */
package app.image2

import app.runtime.TweenVectorSpec

class CacheKey(val width: Int, val height: Int, val options: EasingCurve) : FiniteSpec {
    override fun equals(other: Any?): Boolean {
        if (other is CacheKey) {
            if (other.width == width && other.height == height && other.options == options) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // For width 2 and height 3 this gives (curveHash + 62) * 31 + 3.
        val i = width * 31
        return (options.hashCode() + i) * 31 + height
    }

    override fun vectorize(converter: VectorConverter): VectorizedSpec = TweenVectorSpec(width, height, options)
}
