package app.coroutines2

/**
 * Converts [value], read as an unsigned 64-bit number, to a [Double].
 */
fun toDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

/**
 * Formats [value], read as an unsigned 64-bit number, in the given [radix].
 */
fun toString(value: Long, radix: Int): String {
    if (value >= 0L) return value.toString(radix)
    // Halve first so the division stays within the signed range, then fix up the last digit.
    val div = radix.toLong()
    // For -1 in radix 10, quotient 1844674407370955160 and remainder 15 are corrected to ...161
    // and 5.
    var quotient = ((value ushr 1) / div) shl 1
    var remainder = value - quotient * div
    if (remainder >= div) {
        remainder -= div
        quotient += 1L
    }
    return quotient.toString(radix) + remainder.toString(radix)
}
