/*
 * Defines the JSON body for a category search, combining a free-text key, page number and page
 * size, a parent id, nested basic filters and integer switches for loading groups, children and
 * products.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only loadGroup has a non-null default, which is 1; every other property stays null unless the
 * caller sets it.
 */
@Serializable
data class CategorySearchRequestDto(
    @SerialName("search_key") val searchKey: String? = null,
    @SerialName("per_page") val perPage: Int? = null,
    @SerialName("page") val page: Int? = null,
    @SerialName("load_group") val loadGroup: Int = 1,
    @SerialName("group_depth") val groupDepth: Int? = null,
    @SerialName("calc_distance") val calcDistance: Int? = null,
    @SerialName("parent_id") val parentId: Int? = null,
    @SerialName("load_all_children_flat") val loadAllChildrenFlat: Int? = null,
    @SerialName("basic_filters") val basicFilters: CategoryBasicFiltersDto? = null,
    @SerialName("load_products") val loadProducts: Int? = null,
)
