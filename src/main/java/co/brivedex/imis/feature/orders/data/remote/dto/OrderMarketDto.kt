/*
 * Decoded market with an id, a title and lat/lng coordinates; any key the JSON omits becomes null.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrderMarketDto(
    val id: Int? = null,
    val title: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
)
