/*
 * Decodes a list of favorite markets, where a missing key gives null rather than an empty list.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketFavoritesResponseDto(
    val markets: List<MarketDto>? = null,
)
