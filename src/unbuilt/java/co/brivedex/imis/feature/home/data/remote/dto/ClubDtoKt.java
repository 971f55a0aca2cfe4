package co.brivedex.imis.feature.home.data.remote.dto;

import jg.JsonElement;
import jg.JsonElementKt;
import jg.JsonPrimitive;

import kf.StringsKt;

/**
 * Club DTO extensions.
 */
public final class ClubDtoKt {

    /**
     * Resolves the credit a redemption awarded from {@code qr.credit}, or {@code null} when it is
     * missing or not a JSON primitive. Accepts a numeric or a string-encoded number.
     */
    public static Double awardedCredit(ClubUseCodeResultDto result) {
        // Null result, null qr or null credit all fall through to a null return rather than
        // throwing.
        ClubUseCodeQrDto qr = result != null ? result.getQr() : null;
        JsonElement credit = qr != null ? qr.getCredit() : null;
        // Objects and arrays are rejected here; only a primitive can carry a number.
        JsonPrimitive primitive = credit instanceof JsonPrimitive ? (JsonPrimitive) credit : null;
        if (primitive == null) {
            return null;
        }
        // A JSON number such as 12.5 is returned directly.
        Double numeric = JsonElementKt.getDoubleOrNull(primitive);
        if (numeric != null) {
            return numeric;
        }
        // A quoted number such as "12.5" becomes 12.5; a non-numeric string like "abc" yields
        // null.
        String text = JsonElementKt.getContentOrNull(primitive);
        return text != null ? StringsKt.toDoubleOrNull(text) : null;
    }
}
