package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

/** One order as the view endpoint returns it; null when the key is missing. */
@Serializable
data class OrderDetailResponseDto(
    val order: OrderDto? = null,
)
