/*
 * Holds one cart entry's pricing as decoded from JSON with kotlinx.serialization; JSON keys in
 * snake_case map to camelCase properties through SerialName, and each value is read through a
 * custom nullable serializer.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableFloatSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes to null rather than failing. No check
 * links price, discount and the derived totals. Only discountPercent is a Float; all other amounts
 * are Long.
 */
@Serializable
data class CartFullPriceDto(
    @Serializable(with = LenientNullableLongSerializer::class)
    val price: Long? = null,
    @SerialName("sale_price")
    @Serializable(with = LenientNullableLongSerializer::class)
    val salePrice: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    val discount: Long? = null,
    @SerialName("discount_amount")
    @Serializable(with = LenientNullableLongSerializer::class)
    val discountAmount: Long? = null,
    @SerialName("discount_percent")
    @Serializable(with = LenientNullableFloatSerializer::class)
    val discountPercent: Float? = null,
    @SerialName("sale_price_with_tax_and_discount")
    @Serializable(with = LenientNullableLongSerializer::class)
    val salePriceWithTaxAndDiscount: Long? = null,
    @SerialName("box_price")
    @Serializable(with = LenientNullableLongSerializer::class)
    val boxPrice: Long? = null,
    @SerialName("box_price_with_tax_and_discount")
    @Serializable(with = LenientNullableLongSerializer::class)
    val boxPriceWithTaxAndDiscount: Long? = null,
)
