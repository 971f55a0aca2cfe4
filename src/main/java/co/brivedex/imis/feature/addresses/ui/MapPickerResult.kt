/*
 * Turns a picked point into a small JSON text and back, so it can travel through a
 * SavedStateHandle as a String. pack and unpack must agree on the keys "lat" and "lng". For
 * example, pack(35.7, 51.4) gives {"lat":35.7,"lng":51.4}.
 */
package co.brivedex.imis.feature.addresses.ui

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The point picked on the map, handed back to the screen below through its SavedStateHandle under
 * "picked_location" as a small JSON text.
 */
object MapPickerResult {

    fun pack(lat: Double, lng: Double): String =
        JsonObject(mapOf("lat" to JsonPrimitive(lat), "lng" to JsonPrimitive(lng))).toString()

    /** Null for a missing or unreadable value, or one without both coordinates. */
    fun unpack(value: String?): Pair<Double, Double>? {
        if (value.isNullOrBlank()) return null
        // Every step returns null instead of throwing. This covers text that isn't JSON, JSON that
        // isn't an object, a missing key, a non-numeric value, and a nested object under a key.
        val obj = runCatching { Json.parseToJsonElement(value).jsonObject }.getOrNull() ?: return null
        val lat = runCatching { obj["lat"]?.jsonPrimitive?.doubleOrNull }.getOrNull() ?: return null
        val lng = runCatching { obj["lng"]?.jsonPrimitive?.doubleOrNull }.getOrNull() ?: return null
        return lat to lng
    }
}
