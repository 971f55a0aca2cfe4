package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The list's filters; without a status filter every order is listed. */
@Serializable
data class OrderBasicFiltersDto(
    @SerialName("order_status") val orderStatus: OrderStatusFilterDto? = null,
)
