package co.brivedex.imis.feature.markets.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bookmark state after a toggle may arrive as either `is_bookmarked` or
 * `product_is_bookmarked`, so both fields are kept.
 */
@Serializable
data class MarketProductBookmarkResponseDto(
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_bookmarked") val isBookmarked: Boolean? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("product_is_bookmarked") val productIsBookmarked: Boolean? = null,
)
