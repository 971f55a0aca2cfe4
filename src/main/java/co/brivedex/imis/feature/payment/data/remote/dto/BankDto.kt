/*
 * Holds one bank decoded from JSON. Every field is nullable with a null default, so a missing key
 * decodes without failing.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * id and type stay raw JsonElement values, so a number or a string is accepted undecoded.
 */
@Serializable
data class BankDto(
    @SerialName("id") val id: JsonElement? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("unique_code") val uniqueCode: String? = null,
    @SerialName("logo") val logo: String? = null,
    @SerialName("type") val type: JsonElement? = null,
)
