/*
 * Blog category read from JSON: id is parsed by LenientIntSerializer and becomes 0 when the key is
 * missing, while name becomes null.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientIntSerializer
import kotlinx.serialization.Serializable

@Serializable
data class BlogCategoryDto(
    @Serializable(with = LenientIntSerializer::class)
    val id: Int = 0,
    val name: String? = null,
)
