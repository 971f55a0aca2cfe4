/*
 * Carries the paging, filter, search and sort options of an order list request; serialization maps
 * properties to snake_case keys, and the defaults ask for page one, five per page, newest first.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx's default Json settings, properties left at their defaults are not encoded.
 */
@Serializable
data class OrderListRequestDto(
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 5,
    @SerialName("basic_filters") val basicFilters: OrderBasicFiltersDto? = null,
    @SerialName("search_word") val searchWord: String? = null,
    @SerialName("sort_by") val sortBy: String = "created_at",
    @SerialName("sort_order") val sortOrder: String = "desc",
    @SerialName("date_format") val dateFormat: String = "Y/m/d H:i"
)
