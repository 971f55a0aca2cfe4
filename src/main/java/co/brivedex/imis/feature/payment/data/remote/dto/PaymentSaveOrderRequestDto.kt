/*
 * Models the JSON body sent to save an order, mapping snake_case keys to properties; only
 * addressId, sendingMethod and products must be given.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, properties left at their defaults, such as type 71, are left out of
 * the output.
 */
@Serializable
data class PaymentSaveOrderRequestDto(

    @SerialName("address_id")
    val addressId: Int,

    @SerialName("sending_method")
    val sendingMethod: Int,

    @SerialName("user_description")
    val userDescription: String? = null,

    @SerialName("delivery_time")
    val deliveryTime: String? = null,

    @SerialName("discount_code")
    val discountCode: String? = null,

    @SerialName("market_id")
    val marketId: Int? = null,

    val type: Int = 71,

    val products: List<PaymentOrderProductDto>,
)
