/*
 * Serializable query for market groups; each property maps to a snake_case key through SerialName.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so MarketGroupSearchRequestDto() asks for page 1 of 1000 at depth 3,
 * with the 1/0 flags and no parent_id.
 */
@Serializable
data class MarketGroupSearchRequestDto(
    @SerialName("per_page")
    val perPage: Int = 1000,
    @SerialName("page")
    val page: Int = 1,
    @SerialName("load_parent")
    val loadParent: Int = 1,
    @SerialName("group_depth")
    val groupDepth: Int = 3,
    @SerialName("load_group")
    val loadGroup: Int = 1,
    @SerialName("calc_distance")
    val calcDistance: Int = 0,
    @SerialName("parent_id")
    val parentId: Int? = null
)
