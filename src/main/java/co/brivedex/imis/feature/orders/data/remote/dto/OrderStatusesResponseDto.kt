/*
 * Decodes a response body whose order_statuses array becomes a list of OrderStatusDto entries.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusesResponseDto(
    @SerialName("order_statuses")
    val orderStatuses: List<OrderStatusDto>? = null,
)
