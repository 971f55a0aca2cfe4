/*
 * Pins IranMobile's two rules: normalize returns the eleven-digit 09 form for eleven digits
 * starting 09 or ten starting 9, with spaces ignored, and returns null for anything else,
 * including empty text.
 */
package co.brivedex.imis.core.common

import co.brivedex.imis.core.common.validation.IranMobile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Iranian mobile rule that sign-in and the address form rest on. */
class IranMobileTest {
    @Test
    fun elevenDigitsFromZeroNineOrTenFromNineAreAMobile() {
        assertEquals("09121234567", IranMobile.normalize("09121234567"))
        assertEquals("09121234567", IranMobile.normalize("9121234567"))
        assertEquals("09121234567", IranMobile.normalize("0912 123 4567"))
        assertNull(IranMobile.normalize("0912123456"))
        assertNull(IranMobile.normalize("091212345678"))
        assertNull(IranMobile.normalize("08121234567"))
        assertNull(IranMobile.normalize(""))
    }

    @Test
    fun inputKeepsDigitsOnlyUpToElevenOfThem() {
        // The twelve digits 091212345678 survive the stripping, and the twelfth is cut, leaving
        // 09121234567.
        assertEquals("09121234567", IranMobile.sanitizeInput("+0912-123-45678"))
    }
}
