package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One value of a variety attribute with its own price, stock and image. */
@Serializable
data class VarietyAttributeDetailDto(
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("attribute_id") val attributeId: Int? = null,
    val value: String? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    val price: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("price_with_discount") val priceWithDiscount: Long? = null,
    @SerialName("full_price") val fullPrice: ProductDetailFullPriceDto? = null,
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("existing_number") val existingNumber: Int? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_available") val isAvailable: Boolean? = null,
    val image: String? = null,
)
