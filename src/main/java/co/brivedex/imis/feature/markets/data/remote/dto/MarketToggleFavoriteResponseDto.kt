/*
 * Decodes a toggle-favorite reply, keeping is_favorite as a raw JsonElement; any field missing
 * from the JSON becomes null.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketToggleFavoriteResponseDto(
    @SerialName("is_favorite")
    val isFavorite: JsonElement? = null,
    val message: String? = null,
)
