package co.brivedex.imis.feature.wallet.data.repository;

import json.JsonPrimitive;
import json.JsonElement;
import json.JsonElements;
import json.JsonNull;

import text.NumberParser;

/**
 * Defensive read of a JSON value ([JsonElement]) as an Int: any element that can't yield an Int
 * (absent/null, a `JsonNull`, a structural element like an object, or a non-numeric primitive)
 * collapses to 0 instead of throwing.
 */
public final class DefaultWalletRepositoryKt {
    /**
     * Order matters: a native int is tried first, then the primitive's text is parsed, so a quoted
     * "42" yields 42 while "4.5", "abc" or an out-of-range value yields 0.
     */
    static final int toIntOrZero(JsonElement value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof JsonNull) {
            return 0;
        }
        if (!(value instanceof JsonPrimitive)) {
            return 0;
        }
        JsonPrimitive primitive = (JsonPrimitive) value;
        Integer number = JsonElements.intOrNull(primitive);
        if (number != null) {
            return number.intValue();
        }
        String content = JsonElements.contentOrNull(primitive);
        Integer numeric = content != null ? NumberParser.toIntOrNull(content) : null;
        int result = numeric != null ? numeric.intValue() : 0;
        return result;
    }
}
