/*
 * Carries the server's bookmark flag; a missing product_is_bookmarked field leaves it null.
 */
package co.brivedex.imis.feature.home.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookmarkResponseDto(
    @SerialName("product_is_bookmarked")
    @Serializable(with = LenientBooleanSerializer::class)
    val isBookmarked: Boolean? = null,
)
