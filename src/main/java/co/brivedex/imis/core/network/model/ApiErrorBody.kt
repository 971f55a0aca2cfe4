package co.brivedex.imis.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Best-effort parse of an HTTP error body for user-facing text.
 */
@Serializable
data class ApiErrorBody(
    val message: String? = null,
    @SerialName("user_message") val userMessage: String? = null,
    val status: Int? = null,
    val code: Int? = null,
    val errors: JsonObject? = null,
    val data: JsonObject? = null,
) {
    /** [userMessage] if present, otherwise [message]. */
    val displayMessage: String? get() = userMessage ?: message
}
