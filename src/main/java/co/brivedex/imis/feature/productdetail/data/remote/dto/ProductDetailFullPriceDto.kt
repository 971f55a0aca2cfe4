package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableFloatSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The `full_price` block of a product, a variety or a related product; every price is optional and
 * read leniently.
 */
@Serializable
data class ProductDetailFullPriceDto(
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("sale_price") val salePrice: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("base_price") val basePrice: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    val price: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("discount_amount") val discountAmount: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    val discount: Long? = null,
    @Serializable(with = LenientNullableFloatSerializer::class)
    @SerialName("discount_percent") val discountPercent: Float? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("box_price") val boxPrice: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("box_price_with_tax_and_discount") val boxPriceWithTaxAndDiscount: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("sale_price_with_tax_and_discount") val salePriceWithTaxAndDiscount: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("sale_price_with_discount") val salePriceWithDiscount: Long? = null,
    @SerialName("volumetric_discount_threshold")
    val volumetricDiscountThreshold: List<VolumetricDiscountThresholdDto>? = null,
)
