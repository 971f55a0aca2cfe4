package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

/** How an order is paid; only the title is shown. */
@Serializable
data class OrderPaymentTypeDto(
    val title: String? = null,
)
