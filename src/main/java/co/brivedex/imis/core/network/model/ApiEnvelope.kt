package co.brivedex.imis.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Typed response envelope of the shape
 * `{ "success": number, "results": T, "message": ..., "user_message": ..., "status": ... }`.
 * All fields are optional.
 */
@Serializable
data class ApiEnvelope<T>(
    val success: Int? = null,
    val results: T? = null,
    val message: String? = null,
    @SerialName("user_message") val userMessage: String? = null,
    val status: Int? = null,
)
