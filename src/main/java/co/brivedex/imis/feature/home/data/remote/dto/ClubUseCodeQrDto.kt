/*
 * Keeps credit as raw JSON, so any shape decodes; absent means null.
 */
package co.brivedex.imis.feature.home.data.remote.dto

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.Serializable

@Serializable
data class ClubUseCodeQrDto(
    val credit: JsonElement? = null,
)
