package co.brivedex.imis.core.common.validation

/**
 * Iranian mobile number helpers.
 *
 * The local mobile format is 11 digits starting with `0`.
 */
object IranMobile {

    /**
     * matches() needs the whole string to match, so extra digits fail rather than being cut off.
     */
    private val WITH_ZERO = Regex("09[0-9]{9}")
    private val WITHOUT_ZERO = Regex("9[0-9]{9}")

    /** Maximum number of digits the local format supports. */
    const val MAX_INPUT_LENGTH = 11

    /** True when [raw] is a valid 11-digit (`0`-prefixed) Iranian mobile number. */
    fun isValid(raw: String): Boolean = normalize(raw) != null

    /**
     * Returns the normalized `0`-prefixed mobile number for [raw], or null when
     * it cannot be normalized into a valid Iranian mobile number. Accepts both
     * `09…` and `9…` (leading zero optional) forms.
     */
    fun normalize(raw: String): String? {
        // isDigit also keeps non-ASCII digits, which the [0-9] patterns then reject, so such input
        // returns null.
        val digits = raw.filter(Char::isDigit)
        return when {
            WITH_ZERO.matches(digits) -> digits
            // The nine-digit tail after 9 makes "9xxxxxxxxx" into the same 11-digit form as the
            // first branch.
            WITHOUT_ZERO.matches(digits) -> "0$digits"
            else -> null
        }
    }

    /**
     * Strips non-digits and clamps to [MAX_INPUT_LENGTH].
     */
    fun sanitizeInput(raw: String): String =
        raw.filter(Char::isDigit).take(MAX_INPUT_LENGTH)

    /**
     * Returns the `9…` form (leading zero stripped), or null when [raw] is not
     * a valid mobile number.
     */
    fun toLocalWithoutZero(raw: String): String? =
        normalize(raw)?.removePrefix("0")
}
