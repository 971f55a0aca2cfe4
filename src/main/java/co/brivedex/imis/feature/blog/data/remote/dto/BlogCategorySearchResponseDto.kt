package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If parent_group is absent, it decodes as null and the page has no categories.
 */
@Serializable
data class BlogCategorySearchResponseDto(
    @SerialName("parent_group")
    val parentGroup: BlogCategoryParentGroupDto? = null,
)
