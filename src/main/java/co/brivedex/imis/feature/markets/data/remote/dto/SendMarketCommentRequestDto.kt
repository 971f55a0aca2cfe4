/*
 * Serializes a market comment request; marketId and anonymousMode go out as snake_case keys, and
 * every field must be given.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendMarketCommentRequestDto(
    @SerialName("market_id")
    val marketId: Int,
    val score: Int,
    val title: String,
    val comment: String,
    @SerialName("anonymous_mode")
    val anonymousMode: Boolean,
)
