package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.Serializable

/** One entry of the config's delivery_intervals list: a time range of the day. */
@Serializable
data class DeliveryIntervalDto(
    val id: Int? = null,
    val title: String? = null,
    val from: String? = null,
    val to: String? = null,
)
