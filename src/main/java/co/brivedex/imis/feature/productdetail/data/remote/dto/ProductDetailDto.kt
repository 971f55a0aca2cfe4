/*
 * Describes the product-detail payload as a kotlinx.serialization data class that maps snake_case
 * JSON keys onto camelCase properties through @SerialName. Nested objects and lists decode into
 * their own DTO types, and pricing can also carry a shared PriceOverrideDto from the core network
 * layer. Several numeric and boolean fields are decoded with the Lenient serializers named on them
 * rather than the default ones.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.dto.PriceOverrideDto
import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the JSON may omit any key: a response without "id" yields id 0,
 * and any other missing key yields null. Callers must therefore null-check everything except id.
 * isBookmarked and productIsBookmarked read two separate keys, "is_bookmarked" and
 * "product_is_bookmarked", and are never merged here. The same holds for price, full_price and
 * price_override.
 */
@Serializable
data class ProductDetailDto(
    val id: Int = 0,
    val name: String? = null,
    val images: List<ProductImageDto>? = null,
    val cover: String? = null,
    val description: String? = null,
    @SerialName("brief_description") val briefDescription: String? = null,
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("count_in_box") val countInBox: Int? = null,
    @Serializable(with = LenientNullableLongSerializer::class) val price: Long? = null,
    @SerialName("full_price") val fullPrice: ProductDetailFullPriceDto? = null,
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("existing_number") val existingNumber: Int? = null,
    @Serializable(with = LenientBooleanSerializer::class) @SerialName("is_available") val isAvailable: Boolean? = null,
    @SerialName("count_unit") val countUnit: ProductUnitDto? = null,
    @SerialName("box_count_unit") val boxCountUnit: ProductUnitDto? = null,
    val market: ProductMarketDto? = null,
    val brand: ProductBrandDto? = null,
    @Serializable(with = LenientBooleanSerializer::class) @SerialName("is_bookmarked") val isBookmarked: Boolean? = null,
    @Serializable(with = LenientBooleanSerializer::class) @SerialName("product_is_bookmarked") val productIsBookmarked: Boolean? = null,
    @SerialName("variety_attributes") val varietyAttributes: List<VarietyAttributeGroupDto>? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("amazing_end_millisecond") val amazingEndMillisecond: Long? = null,
    val category: ProductCategoryDto? = null,
    val group: ProductGroupDto? = null,
    val tags: List<ProductTagDto>? = null,
    val attributes: List<ProductAttributeDto>? = null,
    @SerialName("related_products") val relatedProducts: List<RelatedProductDto>? = null,
    @Serializable(with = LenientNullableIntSerializer::class) @SerialName("comments_count") val commentsCount: Int? = null,
    @Serializable(with = LenientBooleanSerializer::class) @SerialName("enable_comments") val enableComments: Boolean? = null,
    @Serializable(with = LenientBooleanSerializer::class) @SerialName("enable_faqs") val enableFaqs: Boolean? = null,
    @SerialName("product_link") val productLink: String? = null,
    @SerialName("price_override") val priceOverride: PriceOverrideDto? = null,
)
