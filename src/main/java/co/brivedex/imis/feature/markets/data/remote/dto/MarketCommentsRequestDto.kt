/*
 * Request for one page of a market's comments, defaulting to page 1 with 10 per page.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketCommentsRequestDto(
    @SerialName("market_id")
    val marketId: Int,
    @SerialName("page")
    val page: Int = 1,
    @SerialName("per_page")
    val perPage: Int = 10,
)
