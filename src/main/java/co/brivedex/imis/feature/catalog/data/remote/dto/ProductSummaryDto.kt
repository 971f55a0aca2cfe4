/*
 * Holds one product summary decoded from JSON by kotlinx.serialization, mapping snake_case keys
 * through @SerialName onto Kotlin properties. Every property has a default, so a key missing from
 * the payload yields 0 for id and null for the rest instead of a decoding error. Some counts, the
 * price and the boolean flags are decoded through the lenient serializers named in their
 * annotations, and nested objects are decoded by their own DTO types.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import co.brivedex.imis.core.network.dto.PriceOverrideDto
import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must handle null on every field except id. amazingEndMillisecond and commentsCount use
 * the default Long and Int decoding rather than the lenient serializers. is_bookmarked and
 * product_is_bookmarked are kept as two separate properties, and nothing here merges them.
 */
@Serializable
data class ProductSummaryDto(
    val id: Int = 0,

    @SerialName("name")
    val name: String? = null,

    @SerialName("cover")
    val cover: String? = null,

    @SerialName("brief_description")
    val briefDescription: String? = null,

    @SerialName("count_in_box")
    @Serializable(with = LenientNullableIntSerializer::class)
    val countInBox: Int? = null,

    @SerialName("price")
    @Serializable(with = LenientNullableLongSerializer::class)
    val price: Long? = null,

    @SerialName("full_price")
    val fullPrice: ProductFullPriceDto? = null,

    @SerialName("existing_number")
    @Serializable(with = LenientNullableIntSerializer::class)
    val existingNumber: Int? = null,

    @SerialName("is_available")
    @Serializable(with = LenientBooleanSerializer::class)
    val isAvailable: Boolean? = null,

    @SerialName("count_unit")
    val countUnit: ProductUnitDto? = null,

    @SerialName("box_count_unit")
    val boxCountUnit: ProductUnitDto? = null,

    @SerialName("market")
    val market: ProductMarketDto? = null,

    @SerialName("brand")
    val brand: ProductBrandDto? = null,

    @SerialName("tags")
    val tags: List<ProductTagDto>? = null,

    @SerialName("is_bookmarked")
    @Serializable(with = LenientBooleanSerializer::class)
    val isBookmarked: Boolean? = null,

    @SerialName("product_is_bookmarked")
    @Serializable(with = LenientBooleanSerializer::class)
    val productIsBookmarked: Boolean? = null,

    @SerialName("amazing_end_millisecond")
    val amazingEndMillisecond: Long? = null,

    @SerialName("comments_count")
    val commentsCount: Int? = null,

    @SerialName("enable_comments")
    @Serializable(with = LenientBooleanSerializer::class)
    val enableComments: Boolean? = null,

    @SerialName("enable_faqs")
    @Serializable(with = LenientBooleanSerializer::class)
    val enableFaqs: Boolean? = null,

    @SerialName("product_link")
    val productLink: String? = null,

    @SerialName("price_override")
    val priceOverride: PriceOverrideDto? = null,
)
