/*
 * Holds an optional parent category id, serialized under the key parent_id.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when parent_id is absent.
 */
@Serializable
data class CategoryBasicFiltersDto(
    @SerialName("parent_id")
    val parentId: Int? = null,
)
