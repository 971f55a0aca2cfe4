/*
 * Holds one status value with a nullable string id, unlike the Int id of OrderStatusDto, and an
 * optional title.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusValueDto(
    val id: String? = null,
    val title: String? = null,
)
