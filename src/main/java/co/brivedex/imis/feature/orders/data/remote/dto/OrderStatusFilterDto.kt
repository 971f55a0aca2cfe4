/*
 * Carries a status filter; built without arguments, it has checked 1, type "multi", mode
 * "specific" and no values.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusFilterDto(
    val checked: Int = 1,
    val type: String = "multi",
    val values: List<Int> = emptyList(),
    val mode: String = "specific",
)
