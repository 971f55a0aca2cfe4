package co.brivedex.imis.core.common.time

import java.util.Calendar

/**
 * Tiny Jalali (Shamsi) calendar helper.
 */
object ShamsiDate {

    /** A Jalali (Solar Hijri) date comparator-friendly value type. */
    data class Ymd(val year: Int, val month: Int, val day: Int) :
        Comparable<Ymd> { override fun compareTo(other: Ymd) = compareValuesBy(this, other, { it.year }, { it.month }, { it.day }) }

    private val PERSIAN_DIGIT_RANGE = 0x06F0..0x06F9
    private val ARABIC_DIGIT_RANGE = 0x0660..0x0669

    /**
     * Parses a Shamsi date string (`YYYY/MM/DD`, also supports `-` and
     * Persian/Arabic digits) into a [Ymd].
     * Returns null when the string does not yield three numeric parts or the
     * month/day is out of range.
     */
    fun parse(value: String?): Ymd? {
        if (value.isNullOrBlank()) return null
        val parts = toEnglishDigits(value.trim()).split('/', '-')
        // Parts after the third are ignored, so "1402/05/10/x" still parses.
        if (parts.size < 3) return null
        // A part that is not a number makes toInt throw, and runCatching turns that into null.
        return runCatching {
            val year = parts[0].trim().toInt()
            val month = parts[1].trim().toInt()
            val day = parts[2].trim().toInt()
            // Returning here exits parse itself, so an out-of-range month or day gives null
            // without building a Ymd.
            if (month !in 1..12 || day !in 1..31) return null
            Ymd(year, month, day)
        }.getOrNull()
    }

    /**
     * Converts Persian/Arabic-Indic digits to plain ASCII digits so the user
     * does not have to type Latin numerals on a Persian keyboard.
     */
    private fun toEnglishDigits(value: String): String = buildString(value.length) {
        for (char in value) {
            val code = char.code
            append(
                when {
                    // Maps U+06F0..U+06F9 onto '0'..'9' by offset, so U+06F5 becomes '5'.
                    code in PERSIAN_DIGIT_RANGE -> (code - 0x06F0 + '0'.code).toChar()
                    code in ARABIC_DIGIT_RANGE -> (code - 0x0660 + '0'.code).toChar()
                    else -> char
                },
            )
        }
    }

    fun today(calendar: Calendar = Calendar.getInstance()): Ymd = gregorianToJalali(
        year = calendar.get(Calendar.YEAR),
        month = calendar.get(Calendar.MONTH) + 1,
        day = calendar.get(Calendar.DAY_OF_MONTH),
    )

    /** True when [value] is a valid Jalali date that is today or already past. */
    fun isExpired(value: String?, calendar: Calendar = Calendar.getInstance()): Boolean {
        // Missing or unparseable dates are treated as not expired.
        val parsed = parse(value) ?: return false
        // Equality counts as expired, so a date that is today already returns true.
        return today(calendar) >= parsed
    }

    /**
     * Converts a Gregorian date to a Jalali (Solar Hijri) [Ymd] using an
     * integer day-count algorithm.
     */
    @Suppress("LocalVariableName")
    fun gregorianToJalali(year: Int, month: Int, day: Int): Ymd {
        val gdMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        // When the month is after February, the year's own leap day is already past, so the next
        // year is used in the leap counts.
        var gy2 = if (month > 2) year + 1 else year
        var days = 355666 +
            (365 * year) +
            ((gy2 + 3) / 4) -
            ((gy2 + 99) / 100) +
            ((gy2 + 399) / 400) +
            day +
            gdMonth[month - 1]
        var jY = -1595 + (33 * (days / 12053))
        days %= 12053
        jY += 4 * (days / 1461)
        days %= 1461
        // Within a four-year block only the last year has 366 days, so the days past 365 spill
        // into later years.
        if (days > 365) {
            jY += ((days - 1) / 365)
            days = (days - 1) % 365
        }
        val jMonth: Int
        val jDay: Int
        // The first six months have 31 days each (6 × 31 = 186), and the rest have 30. For
        // example, day offset 186 gives month 7, day 1.
        if (days < 186) {
            jMonth = 1 + (days / 31)
            jDay = 1 + (days % 31)
        } else {
            jMonth = 7 + ((days - 186) / 30)
            jDay = 1 + ((days - 186) % 30)
        }
        return Ymd(jY, jMonth, jDay)
    }
}
