package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.dto.PriceOverrideDto
import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A product listed under "related products" on a product page; missing keys decode to null. */
@Serializable
data class RelatedProductDto(
    val id: Int = 0,
    val name: String? = null,
    val cover: String? = null,
    @SerialName("brief_description") val briefDescription: String? = null,
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("count_in_box") val countInBox: Int? = null,
    @SerialName("full_price") val fullPrice: ProductDetailFullPriceDto? = null,
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("existing_number") val existingNumber: Int? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_available") val isAvailable: Boolean? = null,
    @SerialName("count_unit") val countUnit: ProductUnitDto? = null,
    @SerialName("box_count_unit") val boxCountUnit: ProductUnitDto? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_bookmarked") val isBookmarked: Boolean? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("product_is_bookmarked") val productIsBookmarked: Boolean? = null,
    @SerialName("price_override") val priceOverride: PriceOverrideDto? = null,
)
