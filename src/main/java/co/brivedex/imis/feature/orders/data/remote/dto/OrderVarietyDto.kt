/*
 * Decodes an order variety as an optional numeric id and text value.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrderVarietyDto(
    val id: Int? = null,
    val value: String? = null,
)
