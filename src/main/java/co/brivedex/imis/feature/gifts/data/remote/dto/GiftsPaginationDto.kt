/*
 * Page info from a gift search; the paging source reads last_page to decide if another page
 * exists.
 */
package co.brivedex.imis.feature.gifts.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftsPaginationDto(
    @SerialName("current_page") val currentPage: Int? = null,
    @SerialName("last_page") val lastPage: Int? = null,
    @SerialName("total_count") val totalCount: Int? = null,
)
