/*
 * Supplies default values and helpers for image display, including a remembered default image
 * chosen by whether the loader is the default one, and rounding of two packed floats.
 */
package app.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import image.DefaultImage
import loader.AsyncImageDefaults
import loader.ImageLoader
import owner.ScopedImage
import kotlin.math.roundToInt

object CoroutineDefaults
{
    val DefaultFlags
        get() = 0

    val DefaultSizeBits = o4.b_2.b(0, 0, 5)

    @Composable
    fun rememberDefaultImage(imageLoader: ImageLoader): DefaultImage
    {
        val isDefaultLoader = imageLoader == AsyncImageDefaults.DefaultKey

        // remember is keyed on the boolean alone, so a new ScopedImage is made only when the
        // loader switches between default and non-default, not for each different non-default
        // loader.
        return remember(isDefaultLoader) {
            if (isDefaultLoader)
                DefaultImage.Empty
            else
                ScopedImage()
        }
    }

    fun throwUnsupportedType(type: String)
    {
        throw IllegalArgumentException(buildString {
            append("Unsupported type: ")
            append(type)
            append(". If you wish to display this ")
            append(type)
            append(", use androidx.compose.foundation.Image.")
        })
    }

    // Rounds both packed float halves to ints and packs them again
    fun packFloatPair(bits: Long): Long
    {
        // For example, packed floats (1.6f, -2.5f) give x 2 and y -2, because roundToInt rounds
        // halves upward. The result holds plain ints, not float bits.
        val x = Float.fromBits((bits shr 32).toInt()).roundToInt().toLong()
        val y = Float.fromBits((bits and 0xFFFFFFFFL).toInt()).roundToInt().toLong()

        // Without the mask, a negative y would set all upper 32 bits and overwrite x.
        return y and 0xFFFFFFFFL or (x shl 32)
    }
}
