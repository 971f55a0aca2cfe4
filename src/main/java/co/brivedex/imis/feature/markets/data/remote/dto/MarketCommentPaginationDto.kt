/*
 * Paging block of a market comments response; each field defaults to null, so absent JSON keys
 * still decode.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketCommentPaginationDto(
    @SerialName("current_page")
    val currentPage: Int? = null,
    @SerialName("last_page")
    val lastPage: Int? = null,
    @SerialName("total_count")
    val totalCount: Int? = null,
)
