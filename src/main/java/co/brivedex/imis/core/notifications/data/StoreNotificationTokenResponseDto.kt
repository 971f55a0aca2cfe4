/*
 * Decodes the token-store response; every field defaults to null, so absent keys still decode.
 */
package co.brivedex.imis.core.notifications.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreNotificationTokenResponseDto(
    val success: Int? = null,
    val status: Int? = null,
    val message: String? = null,
    @SerialName("user_message") val userMessage: String? = null,
)
