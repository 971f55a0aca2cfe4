package co.brivedex.imis.feature.checkout.domain.model

/**
 * A delivery day: its index from today (0 is today), its Shamsi date as shown, and the time slots
 * the order can be delivered in on that day.
 */
data class DeliveryInterval(
    val dayIndex: Int,
    val label: String,
    val slots: List<DeliveryTimeSlot>,
)
