/*
 * Decodes a market detail reply, keeping is_favorite as a raw JsonElement so that its JSON type is
 * not fixed here.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketDetailResponseDto(
    val market: MarketDto? = null,
    @SerialName("is_favorite") val isFavorite: JsonElement? = null,
)
