/*
 * Configures an ImageDecoder from the requesting step's options once the image header is known and
 * before pixels are decoded. The mode picks the owner type: 0 reads options from a DecodeTask, any
 * other value from field b of a t8.d_2. Both paths compute a target size, scale the output, write
 * sampledFlag for the caller to read after decoding, and set allocator, memory policy and color
 * space; mode 0 also attaches a PartialImageHandler, while the other mode ends by passing the
 * decoder to p9.a_2.p.
 */
package app.image

import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import app.support.cg_2
import app.coroutines2.l7_2
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class HeaderDecodedListener(
    val owner: DecodeStep,
    val sampledFlag: Ref.BooleanRef,
    val mode: Int
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        when (mode) {
            0 -> {
                val inWidth = info.size.width
                val inHeight = info.size.height
                val options = (owner as DecodeTask).options

                // l7_2.a packs the target size into one Long, width in the high 32 bits and height
                // in the low 32; for example (300L shl 32) or 200L unpacks to 300 by 200, the mask
                // keeping the width bits out of the height.
                val size = l7_2.a(inWidth, inHeight, options.b, options.c, n8.m_2.e(options, d9.h_2.b) as e9.i_2)
                val outWidth = (size shr 32).toInt()
                val outHeight = (size and 0xFFFFFFFFL).toInt()

                // Update the target size.
                if (inWidth > 0 && inHeight > 0 && (inWidth != outWidth || inHeight != outHeight)) {
                    // Calculate the multiplier.
                    val multiplier = l7_2.b(inWidth, inHeight, outWidth, outHeight, options.c)

                    // Set the target size.
                    sampledFlag.element = multiplier < 1
                    // sampledFlag is set only inside this branch, so when a dimension is not
                    // positive or the size already matches, it keeps whatever the caller's Ref
                    // held. The target size is applied when shrinking, or when options.d is EXACT,
                    // so enlarging happens only in EXACT mode; for example 4000 by 3000 with
                    // multiplier 0.25 becomes 1000 by 750.
                    if (sampledFlag.element || options.d == e9.d_2.EXACT) {
                        // roundToInt rounds halves up, so 333 times 0.5 gives 167.
                        decoder.setTargetSize((inWidth * multiplier).roundToInt(), (inHeight * multiplier).roundToInt())
                    }
                }

                // Set the remaining options.
                decoder.setOnPartialImageListener(PartialImageHandler())
                // Hardware allocation is chosen when cg_2.a accepts the value of
                // d9.i_2.a(options); otherwise pixels go in software memory.
                decoder.setAllocator(
                    if (cg_2.a(d9.i_2.a(options))) {
                        ImageDecoder.ALLOCATOR_HARDWARE
                    } else {
                        ImageDecoder.ALLOCATOR_SOFTWARE
                    }
                )
                decoder.setMemorySizePolicy(
                    if (n8.m_2.e(options, d9.i_2.g) as Boolean) {
                        ImageDecoder.MEMORY_POLICY_LOW_RAM
                    } else {
                        ImageDecoder.MEMORY_POLICY_DEFAULT
                    }
                )
                (n8.m_2.e(options, d9.i_2.c) as ColorSpace?)?.let {
                    // A null color space leaves the decoder's own default in place.
                    decoder.setTargetColorSpace(it)
                }
                // The option read through d9.i_2.d is inverted here: when it is true,
                // unpremultiplied pixels are not required.
                decoder.setUnpremultipliedRequired(!(n8.m_2.e(options, d9.i_2.d) as Boolean))
            }
            else -> {
                val inWidth = info.size.width
                val inHeight = info.size.height
                // Same sizing and decoder settings as mode 0, but the options come from t8.d_2's
                // field b and no partial-image listener is set.
                val options = (owner as t8.d_2).b

                val size = l7_2.a(inWidth, inHeight, options.b, options.c, n8.m_2.e(options, d9.h_2.b) as e9.i_2)
                val outWidth = (size shr 32).toInt()
                val outHeight = (size and 0xFFFFFFFFL).toInt()

                // Update the target size.
                if (inWidth > 0 && inHeight > 0 && (inWidth != outWidth || inHeight != outHeight)) {
                    // Calculate the multiplier.
                    val multiplier = l7_2.b(inWidth, inHeight, outWidth, outHeight, options.c)

                    // Set the target size.
                    sampledFlag.element = multiplier < 1
                    if (sampledFlag.element || options.d == e9.d_2.EXACT) {
                        decoder.setTargetSize((inWidth * multiplier).roundToInt(), (inHeight * multiplier).roundToInt())
                    }
                }

                // Set the remaining options.
                decoder.setAllocator(
                    if (cg_2.a(d9.i_2.a(options))) {
                        ImageDecoder.ALLOCATOR_HARDWARE
                    } else {
                        ImageDecoder.ALLOCATOR_SOFTWARE
                    }
                )
                decoder.setMemorySizePolicy(
                    if (n8.m_2.e(options, d9.i_2.g) as Boolean) {
                        ImageDecoder.MEMORY_POLICY_LOW_RAM
                    } else {
                        ImageDecoder.MEMORY_POLICY_DEFAULT
                    }
                )
                (n8.m_2.e(options, d9.i_2.c) as ColorSpace?)?.let {
                    decoder.setTargetColorSpace(it)
                }
                if (n8.m_2.e(options, t8.h_2.b) != null) {
                    throw ClassCastException()
                }
                // Runs after all the settings above have been applied to the decoder.
                p9.a_2.p(decoder)
            }
        }

    }
}
