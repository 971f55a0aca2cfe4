/*
 * Reads the credit a club code redemption awarded from the loosely typed qr.credit JSON value,
 * giving a Double or null and never throwing.
 */
package co.brivedex.imis.feature.home.data.remote.dto

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull

/*
 * Club DTO extensions.
 */

/**
 * Resolves the credit a redemption awarded from `qr.credit`, or `null` when it is
 * missing or not a JSON primitive. Accepts a numeric or a string-encoded number.
 */
fun ClubUseCodeResultDto?.awardedCredit(): Double? {
    // Null result, null qr or null credit all fall through to a null return rather than
    // throwing.
    val qr = this?.qr
    val credit = qr?.credit
    // Objects and arrays are rejected here; only a primitive can carry a number.
    val primitive = credit as? JsonPrimitive ?: return null
    // A JSON number such as 12.5 is returned directly.
    val numeric = primitive.doubleOrNull
    if (numeric != null) {
        return numeric
    }
    // A quoted number such as "12.5" becomes 12.5; a non-numeric string like "abc" yields
    // null.
    val text = primitive.contentOrNull
    // A JSON null literal is also a primitive; its content reads as null here, so it ends as null
    // like a missing field.
    return text?.toDoubleOrNull()
}
