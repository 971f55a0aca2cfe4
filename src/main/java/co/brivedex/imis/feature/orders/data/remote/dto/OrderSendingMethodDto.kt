/*
 * Holds an order's sending method decoded from JSON, with snake_case keys mapped to camelCase
 * fields.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The send times and the day label stay raw strings, and absent keys decode to null.
 */
@Serializable
data class OrderSendingMethodDto(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("delivery_day_label")
    val deliveryDayLabel: String? = null,
    @SerialName("send_time_from")
    val sendTimeFrom: String? = null,
    @SerialName("send_time_to")
    val sendTimeTo: String? = null,
)
