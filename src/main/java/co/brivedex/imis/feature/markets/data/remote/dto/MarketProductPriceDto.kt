/*
 * Maps a JSON price object onto nullable fields, decoding each amount with the named lenient
 * serializer instead of the default one. Wire keys are snake_case and are mapped to the Kotlin
 * names through SerialName; price has no such annotation, so its key matches the property name.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableFloatSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON leaves its field null through the default value.
 */
@Serializable
data class MarketProductPriceDto(
    @Serializable(with = LenientNullableLongSerializer::class)
    val price: Long? = null,
    @SerialName("sale_price")
    @Serializable(with = LenientNullableLongSerializer::class)
    val salePrice: Long? = null,
    @SerialName("sale_price_with_tax_and_discount")
    @Serializable(with = LenientNullableLongSerializer::class)
    val finalPrice: Long? = null,
    @SerialName("box_price")
    @Serializable(with = LenientNullableLongSerializer::class)
    val boxPrice: Long? = null,
    @SerialName("box_price_with_tax_and_discount")
    @Serializable(with = LenientNullableLongSerializer::class)
    val boxPriceWithTaxAndDiscount: Long? = null,
    @SerialName("discount_percent")
    @Serializable(with = LenientNullableFloatSerializer::class)
    val discountPercent: Float? = null
)
