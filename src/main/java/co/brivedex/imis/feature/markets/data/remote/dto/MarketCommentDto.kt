package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One comment on a market; only the id is required, absent keys decode to null.
 */
@Serializable
data class MarketCommentDto(
    val id: Int,
    val score: Int? = null,
    val title: String? = null,
    val comment: String? = null,
    @SerialName("user_name")
    val userName: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
)
