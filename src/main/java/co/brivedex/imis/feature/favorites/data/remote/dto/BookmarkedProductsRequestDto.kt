/*
 * Body of the bookmarks request; perPage is serialized under the name per_page.
 */
package co.brivedex.imis.feature.favorites.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookmarkedProductsRequestDto(
    val page: Int,
    @SerialName("per_page") val perPage: Int,
)
