/*
 * Holds a paged product search's parameters, mapped to snake_case JSON keys through SerialName.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a bare instance requests page 1 at 20 per page; default values are
 * left out of the JSON unless encodeDefaults is set.
 */
@Serializable
data class ProductSearchRequestDto(
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 20,
    @SerialName("search_key") val searchKey: String? = null,
    @SerialName("load_products") val loadProducts: Int = 1,
    @SerialName("load_group") val loadGroup: Int = 1,
    @SerialName("sort_by") val sortBy: String? = null,
    @SerialName("sort_order") val sortOrder: String? = null,
    @SerialName("basic_filters") val basicFilters: ProductBasicFiltersDto? = null,
    @SerialName("filter_group_check_children") val filterGroupCheckChildren: Int? = null,
)
