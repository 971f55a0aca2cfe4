/*
 * Converts loosely typed JSON values into plain results, falling back to 0 or null instead of
 * throwing when an element is JsonNull, not a primitive, or unparsable.
 */
package co.brivedex.imis.feature.payment.data.repository;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class DefaultPaymentRepositoryKt {

    // Int value of a primitive element, parsing its text if needed; 0 otherwise.
    static final int toIntOrZero(JsonElement element) {
        // JsonNull is itself a JsonPrimitive, so it is filtered out first; objects and arrays are
        // caught by the next check.
        if (element instanceof JsonNull) {
            return 0;
        }
        if (!(element instanceof JsonPrimitive)) {
            return 0;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        Integer integer = JsonElementKt.getIntOrNull(primitive);
        if (integer != null) {
            return integer;
        }
        // Fallback parse of the raw text: "3.5", "abc" or a number beyond Int range all give null
        // here and end as 0.
        String content = JsonElementKt.getContentOrNull(primitive);
        Integer parsed = content != null ? StringsKt.toIntOrNull(content) : null;
        return parsed != null ? parsed : 0;
    }

    // Text of a primitive element, or null when it is missing or blank.
    static final String toTextOrNull(JsonElement element) {
        if (element instanceof JsonNull) {
            return null;
        }
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        String content = JsonElementKt.getContentOrNull((JsonPrimitive) element);
        if (content == null || StringsKt.isBlank(content)) {
            return null;
        }
        return content;
    }
}
