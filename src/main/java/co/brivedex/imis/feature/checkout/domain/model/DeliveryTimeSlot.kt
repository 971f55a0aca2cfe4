package co.brivedex.imis.feature.checkout.domain.model

/** A delivery time range of a day, as the app config lists them (delivery_intervals). */
data class DeliveryTimeSlot(
    val id: Int,
    val title: String,
    val from: String,
    val to: String,
)
