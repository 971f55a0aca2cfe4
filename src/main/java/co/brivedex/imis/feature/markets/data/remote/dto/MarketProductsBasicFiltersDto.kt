/*
 * Wraps the market filter so that it serializes under the JSON key market_id.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketProductsBasicFiltersDto(
    @SerialName("market_id")
    val marketId: MarketProductsMarketFilterDto
)
