/*
 * Comments response: the list plus paging read from paginate_for_market_comments; either stays
 * null when its key is absent.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketCommentsResponseDto(
    val comments: List<MarketCommentDto>? = null,
    @SerialName("paginate_for_market_comments")
    val paginate: MarketCommentPaginationDto? = null,
)
