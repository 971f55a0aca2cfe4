/*
 * Checks the helpers that convert digits and format prices between ASCII and Persian digits.
 */
package co.brivedex.imis.core.ui.util

import org.junit.Assert.assertEquals
import org.junit.Test

class PersianNumberFormatterTest {

    @Test
    fun digitsConvertBothWays() {
        assertEquals("۱۴۰۳/۰۱/۰۹ ساعت ۱۰", "1403/01/09 ساعت 10".toPersianDigits())
        // Persian and Arabic-Indic digits both come back as ASCII; other characters stay.
        assertEquals("0912-345 ab", "۰۹۱۲-٣٤٥ ab".toEnglishDigits())
        assertEquals("1234567890", "1234567890".toPersianDigits().toEnglishDigits())
        assertEquals("۱۵", 15f.toPersianString())
        // A fraction keeps its decimal part, written with the Arabic decimal separator rather than
        // a dot.
        assertEquals("۱۲٫۵", 12.5f.toPersianString())
    }

    @Test
    fun pricesAreGroupedByThousandsWithTheUnitAfterASpace() {
        assertEquals("۰", 0L.formatPrice())
        assertEquals("۹۹۹", 999L.formatPrice())
        // Groups of three digits are split by the Arabic thousands separator, and numbers under
        // 1000 have none.
        assertEquals("۱٬۰۰۰", 1000L.formatPrice())
        assertEquals("۱۲۰٬۰۰۰ تومان", 120000L.formatPriceWithUnit("تومان"))
        // A blank unit adds nothing after the number.
        assertEquals("۱٬۲۳۴٬۵۶۷", 1234567L.formatPriceWithUnit(" "))
        // A negative number keeps its ASCII minus sign in front.
        assertEquals("-۱٬۵۰۰", (-1500).toPersianNumberString())
    }
}
