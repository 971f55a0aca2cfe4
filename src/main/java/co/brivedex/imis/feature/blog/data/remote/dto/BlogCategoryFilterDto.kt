/*
 * Category filter payload: a default instance lists no category ids, with checked 1, type multi
 * and mode specific.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BlogCategoryFilterDto(
    val checked: Int = 1,
    val type: String = "multi",
    val values: List<Int> = emptyList(),
    val mode: String = "specific",
)
