/*
 * Checks ShamsiDate's conversion, parsing and expiry against one fixed Calendar, so no result
 * depends on the real clock.
 */
package co.brivedex.imis.core.common.time

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ShamsiDateTest {

    // 20 March 2024 is 1 Farvardin 1403.
    private fun nowruz1403(): Calendar = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 20, 12, 0, 0) }

    @Test
    fun expiryCountsTodayAndPastDatesAndIgnoresMissingOnes() {
        val today = nowruz1403()
        assertEquals(ShamsiDate.Ymd(1403, 1, 1), ShamsiDate.today(today))

        // Expiry includes the current day itself and earlier days, also when they are written in
        // Persian digits.
        assertTrue(ShamsiDate.isExpired("1403/01/01", today))
        assertTrue(ShamsiDate.isExpired("۱۴۰۲/۱۲/۲۹", today))
        // A dash also works as the separator, and the following day is not expired yet.
        assertFalse(ShamsiDate.isExpired("1403-01-02", today))

        // Null, empty, non-numeric or out-of-range text, such as month 13, reports not expired
        // instead of failing.
        assertFalse(ShamsiDate.isExpired(null, today))
        assertFalse(ShamsiDate.isExpired("", today))
        assertFalse(ShamsiDate.isExpired("1402/xx/01", today))
        assertFalse(ShamsiDate.isExpired("1402/13/01", today))
    }

    @Test
    fun parsesPersianDigits() {
        assertEquals(ShamsiDate.Ymd(1402, 5, 10), ShamsiDate.parse(" ۱۴۰۲/۰۵/۱۰ "))
        // With the day part missing, parse yields null.
        assertNull(ShamsiDate.parse("۱۴۰۲/۰۵"))
    }
}
