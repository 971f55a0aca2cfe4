package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks the server to cancel one order. */
@Serializable
data class OrderCancellationRequestDto(
    @SerialName("order_id") val orderId: Int,
)
