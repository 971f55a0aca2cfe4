/*
 * Pairs a decoded image with whether decoding scaled it down.
 */
package app.image

data class DecodeResult(
    val image: n8.j,
    val isSampled: Boolean
)
