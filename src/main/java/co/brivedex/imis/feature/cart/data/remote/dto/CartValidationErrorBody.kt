package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Every field is optional; bodies lacking a key decode with null rather than failing the whole
 * error parse.
 */
@Serializable
data class CartValidationErrorBody(
    @SerialName("user_message")
    val userMessage: String? = null,
    @SerialName("developer_message")
    val developerMessage: String? = null,
    val results: JsonElement? = null,
) {
    // Reads the results object as stock adjustment details; null when it is not an object or fails to decode.
    val stockAdjustment: CartValidationErrorResults?
        get() = (results as? JsonObject)?.let { raw ->
            runCatching {
                // Uses the default Json, which rejects unknown keys, so any extra field in results
                // makes this return null.
                Json.decodeFromJsonElement(CartValidationErrorResults.serializer(), raw)
            }.getOrNull()
        }
}
