/*
 * Holds the paging, keyword, sort, location and filter parameters of a market search, which
 * kotlinx.serialization maps to snake_case keys such as per_page.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unset fields stay null, and paging defaults to page 1 of 20.
 */
@Serializable
data class MarketSearchRequestDto(
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 20,
    @SerialName("search_key") val searchKey: String? = null,
    @SerialName("sort_by") val sortBy: String? = null,
    @SerialName("sort_order") val sortOrder: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerialName("calc_distance") val calcDistance: Int? = null,
    @SerialName("basic_filters") val basicFilters: MarketBasicFiltersDto? = null,
)
