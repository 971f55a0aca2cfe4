package co.brivedex.imis.feature.markets.data.remote.dto

import co.brivedex.imis.core.network.dto.PriceOverrideDto
import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One product of a market.
 *
 * The bookmark state may arrive as either `is_bookmarked` or
 * `product_is_bookmarked`, so both fields are kept.
 */
@Serializable
data class MarketProductDto(
    val id: Int = 0,
    val name: String? = null,
    val cover: String? = null,
    @SerialName("full_price") val fullPrice: MarketProductPriceDto? = null,
    val market: MarketProductMarketTitleDto? = null,
    @SerialName("price_override") val priceOverride: PriceOverrideDto? = null,
    @SerialName("existing_number") val existingNumber: Int? = null,
    @SerialName("brief_description") val briefDescription: String? = null,
    @SerialName("count_in_box") val countInBox: Int? = null,
    @SerialName("count_unit") val countUnit: MarketProductUnitDto? = null,
    @SerialName("box_count_unit") val boxCountUnit: MarketProductUnitDto? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_bookmarked") val isBookmarked: Boolean? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("product_is_bookmarked") val productIsBookmarked: Boolean? = null,
)
