package co.brivedex.imis.core.datastore.checkout

import kotlinx.serialization.Serializable

/**
 * Checkout input chosen by the user: the address, the sending method, the delivery
 * day and time slot, the selected markets and the computed totals.
 *
 * Address, sending method and delivery slot fields are nullable; null means nothing
 * has been picked yet.
 */
@Serializable
data class CheckoutSession(
    val addressId: Int? = null,
    val addressTitle: String? = null,
    val addressFull: String? = null,
    val sendingMethodId: Int? = null,
    val sendingMethodTitle: String? = null,
    val deliveryDayIndex: Int? = null,
    val deliveryDayLabel: String? = null,
    val sendTimeFrom: String? = null,
    val sendTimeTo: String? = null,
    val marketsId: List<Int> = emptyList(),
    val totalCount: Int = 0,
    val totalPrice: Long = 0L,
    val totalDiscount: Long = 0L,
    val totalTax: Long = 0L,
    val payable: Long = 0L,
    val deliveryCost: Long = 0L,
    val loadingCost: Long = 0L,
    val userDescription: String = ""
)
