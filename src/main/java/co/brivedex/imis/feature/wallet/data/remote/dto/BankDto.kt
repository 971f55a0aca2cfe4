/*
 * Deserializes one bank entry. Every field defaults to null, and id and type stay raw JsonElement
 * to accept any JSON shape.
 */
package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class BankDto(
    val id: JsonElement? = null,
    val title: String? = null,
    @SerialName("unique_code") val uniqueCode: String? = null,
    val logo: String? = null,
    val type: JsonElement? = null,
)
