/*
 * Holds a product's bookmark state from a server response; the product_is_bookmarked field is
 * decoded through LenientBooleanSerializer.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isBookmarked defaults to null, so a response without product_is_bookmarked still decodes and
 * leaves the state unknown.
 */
@Serializable
data class BookmarkResponseDto(
    @SerialName("product_is_bookmarked")
    @Serializable(with = LenientBooleanSerializer::class)
    val isBookmarked: Boolean? = null
)
