/*
 * Request body for cart details: products plus optional market, address, sending method, pay type
 * and discount code, serialized under snake_case keys.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but products has a default, so a request can be built from products alone.
 */
@Serializable
data class PaymentCartDetailsRequestDto(
    val products: List<PaymentOrderProductDto>,
    @SerialName("market_id")
    val marketId: Int? = null,
    @SerialName("address_id")
    val addressId: Int? = null,
    @SerialName("sending_method")
    val sendingMethod: Int? = null,
    @SerialName("pay_type")
    val payType: Int? = null,
    @SerialName("discount_code")
    val discountCode: String? = null,
    @SerialName("per_page")
    val perPage: Int = 500,
)
