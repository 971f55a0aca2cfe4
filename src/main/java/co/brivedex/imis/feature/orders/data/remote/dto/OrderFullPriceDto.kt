package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A product's prices in an order line. Every field is optional. */
@Serializable
data class OrderFullPriceDto(
    val price: Long? = null,
    @SerialName("sale_price_with_tax_and_discount") val salePriceWithTaxAndDiscount: Long? = null,
    val discount: Long? = null,
)
