/*
 * Lenient accessors that pull text, numbers, flags, lists and nested objects out of a possibly
 * null JsonObject without ever throwing on a wrong type. A mismatch falls back to null, an empty
 * list or a default. The scalar readers on JsonElement feed the field readers, and those accept
 * several alternative keys and use the first one that yields a value.
 */
package co.brivedex.imis.core.config.data.mapper

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import java.util.Locale

/*
 * Readers for the loosely typed parts of the config payload: flags may come as true, 1, "1" or
 * "yes", numbers as numbers or strings, and a missing key or JSON null reads as absent.
 */

/** A boolean, a number (nonzero is true) or the text "1", "yes" or "true"; anything else is [default]. */
internal fun JsonElement?.asBoolean(default: Boolean = false): Boolean {
    // Objects and arrays fail this cast, so they read as the default.
    val primitive = this as? JsonPrimitive ?: return default
    // JsonNull is itself a JsonPrimitive, so it has to be turned away here before its content is
    // read.
    if (primitive is JsonNull) return default
    primitive.booleanOrNull?.let { return it }
    // Any numeric text lands here first, so "2" gives true and "0" gives false; only words such as
    // "yes" or "no" reach the text match below.
    primitive.doubleOrNull?.let { return it != 0.0 }
    return when (primitive.content.lowercase(Locale.ROOT)) {
        "1", "yes", "true" -> true
        "0", "no", "false" -> false
        else -> default
    }
}

internal fun JsonElement?.asDoubleOrNull(): Double? {
    val primitive = this as? JsonPrimitive ?: return null
    if (primitive is JsonNull) return null
    return primitive.doubleOrNull
}

/** Whole numbers, also when sent as text such as "21"; fractions are rounded. */
internal fun JsonElement?.asIntOrNull(): Int? = asDoubleOrNull()?.let { Math.round(it).toInt() }

/** The first of [keys] that holds a primitive value, as text. */
internal fun JsonObject?.stringField(vararg keys: String): String? =
    keys.firstNotNullOfOrNull { key -> (this?.get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull }

/**
 * A key whose value is not numeric is skipped and the next key is tried, so with ("a", "b") and
 * {"a":"x","b":"7"} the result is 7.
 */
internal fun JsonObject?.intField(vararg keys: String): Int? =
    keys.firstNotNullOfOrNull { key -> this?.get(key).asIntOrNull() }

/** True when any of [keys] reads as true; without any of them, [default]. */
internal fun JsonObject?.booleanField(vararg keys: String, default: Boolean = false): Boolean {
    // Keys that hold JSON null count as absent, so they fall back to the default rather than to
    // false.
    val present = keys.mapNotNull { key -> this?.get(key)?.takeIf { it !is JsonNull } }
    if (present.isEmpty()) return default
    // One true key is enough: with {"a":"no","b":1} the result is true. Keys that are present but
    // unreadable give false, not the default.
    return present.any { it.asBoolean() }
}

/**
 * A value that is not an object reads as null.
 */
internal fun JsonObject?.objectField(key: String): JsonObject? = this?.get(key) as? JsonObject

/**
 * A value that is not an array gives an empty list; numbers and booleans come back as text, so 5
 * becomes "5".
 */
internal fun JsonObject?.listStringField(key: String): List<String> =
    (this?.get(key) as? JsonArray).orEmpty()
        .mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.contentOrNull }

/**
 * Elements that are not objects are dropped silently.
 */
internal fun JsonObject?.listObjectField(key: String): List<JsonObject> =
    (this?.get(key) as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

/** The objects of an array, or the values of an object keyed by id or name. */
internal fun JsonObject?.listOrMapObjectField(key: String): List<JsonObject> =
    when (val value = this?.get(key)) {
        is JsonArray -> value.filterIsInstance<JsonObject>()
        is JsonObject -> value.values.filterIsInstance<JsonObject>()
        else -> emptyList()
    }

/** Every primitive entry read as a flag; nested objects and arrays are left out. */
internal fun JsonObject.toBooleanMap(): Map<String, Boolean> =
    entries
        .filter { (_, value) -> value is JsonPrimitive && value !is JsonNull }
        .associate { (key, value) -> key to value.asBoolean() }
