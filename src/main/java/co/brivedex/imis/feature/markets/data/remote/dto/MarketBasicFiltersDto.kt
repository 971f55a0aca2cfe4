package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Filters of a market search; the group filter is left out when no group is chosen.
 */
@Serializable
data class MarketBasicFiltersDto(
    @SerialName("market_group")
    val filterMarketGroup: MarketGroupFilterDto? = null,
)
