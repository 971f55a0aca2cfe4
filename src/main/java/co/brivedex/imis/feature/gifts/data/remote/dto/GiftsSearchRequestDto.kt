package co.brivedex.imis.feature.gifts.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the gift catalogue; searchValue is left out of the body when null.
 */
@Serializable
data class GiftsSearchRequestDto(
    val page: Int,
    @SerialName("per_page") val pageSize: Int,
    @SerialName("sort_by") val sortBy: String,
    @SerialName("basic_filters") val basicFilters: GiftsBasicFiltersDto,
    @SerialName("search_value") val searchValue: String? = null,
)
