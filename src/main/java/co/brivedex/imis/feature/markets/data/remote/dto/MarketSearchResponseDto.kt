/*
 * Decodes a market search reply; every field defaults to null, so a reply without markets,
 * paginate or paginate_for_markets still decodes.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketSearchResponseDto(
    val markets: List<MarketDto>? = null,
    val paginate: MarketPaginationDto? = null,
    @SerialName("paginate_for_markets")
    val paginateForMarkets: MarketPaginationDto? = null,
)
