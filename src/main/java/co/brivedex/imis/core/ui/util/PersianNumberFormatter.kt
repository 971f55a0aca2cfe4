package co.brivedex.imis.core.ui.util

/**
 * Persian digits and number formatting for display; the app's UI is Persian, so every number a
 * screen shows goes through these.
 */

private const val PERSIAN_ZERO = 0x06F0
private const val ARABIC_ZERO = 0x0660

// Thousands separator and decimal separator of Persian numbers, e.g. "۱۲۰٬۰۰۰" and "۱۲٫۵".
private const val PERSIAN_GROUPING_SEPARATOR = '\u066C'
private const val PERSIAN_DECIMAL_SEPARATOR = '\u066B'

/** Replaces ASCII digits with Persian ones; every other character stays as it is. */
fun String.toPersianDigits(): String = buildString(length) {
    for (char in this@toPersianDigits) {
        append(if (char in '0'..'9') (PERSIAN_ZERO + (char - '0')).toChar() else char)
    }
}

/** Replaces Persian and Arabic-Indic digits with ASCII ones, e.g. for numbers typed on a Persian keyboard. */
fun String.toEnglishDigits(): String = buildString(length) {
    for (char in this@toEnglishDigits) {
        val code = char.code
        append(
            when (code) {
                in PERSIAN_ZERO..PERSIAN_ZERO + 9 -> '0' + (code - PERSIAN_ZERO)
                in ARABIC_ZERO..ARABIC_ZERO + 9 -> '0' + (code - ARABIC_ZERO)
                else -> char
            },
        )
    }
}

/** The number in Persian digits, without grouping. */
fun Int.toPersianString(): String = toString().toPersianDigits()

fun Long.toPersianString(): String = toString().toPersianDigits()

/** A whole value shows no fraction (15.0 gives "۱۵"); otherwise one decimal, e.g. "۱۲٫۵". */
fun Float.toPersianString(): String {
    val rounded = Math.round(this * 10f) / 10f
    val text = if (rounded % 1f == 0f) rounded.toLong().toString() else rounded.toString()
    return text.toPersianDigits().replace('.', PERSIAN_DECIMAL_SEPARATOR)
}

/** The number in Persian digits grouped by thousands, e.g. 120000 gives "۱۲۰٬۰۰۰". */
fun Long.toPersianNumberString(): String {
    val digits = kotlin.math.abs(this).toString()
    val grouped = buildString(digits.length + digits.length / 3) {
        digits.forEachIndexed { index, char ->
            if (index > 0 && (digits.length - index) % 3 == 0) append(PERSIAN_GROUPING_SEPARATOR)
            append(char)
        }
    }
    return (if (this < 0) "-$grouped" else grouped).toPersianDigits()
}

fun Int.toPersianNumberString(): String = toLong().toPersianNumberString()

/** A price in grouped Persian digits. */
fun Long.formatPrice(): String = toPersianNumberString()

/** A price followed by its unit after one space, e.g. "۱۲۰٬۰۰۰ تومان"; a blank unit adds nothing. */
fun Long.formatPriceWithUnit(unit: String?): String =
    if (unit.isNullOrBlank()) formatPrice() else "${formatPrice()} $unit"
