/*
 * Holds one order status; any field missing from the serialized input takes the default shown
 * here.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusDto(
    val id: Int = 0,
    val title: String? = null,
    val color: String? = null,
)
