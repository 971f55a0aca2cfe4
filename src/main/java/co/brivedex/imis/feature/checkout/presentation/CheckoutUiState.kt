/*
 * Immutable state of the checkout screen, replaced by copy on every event. The delivery choice is
 * held twice: a pending pair edited inside the sheet, and a selected pair that actually counts for
 * the order. isLoading starts true and stays true until the first load finishes or fails.
 */
package co.brivedex.imis.feature.checkout.presentation

import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The checkout form: the cart's note and payable, what can be picked and what is picked, and
 * which picker sheet is open. pendingInterval is the day chosen in the delivery sheet before its
 * slot is confirmed.
 */
data class CheckoutUiState(
    val note: String = "",
    val payable: Long = 0L,
    val addresses: ImmutableList<Address> = persistentListOf(),
    val selectedAddress: Address? = null,
    val sendingMethods: ImmutableList<SendingMethod> = persistentListOf(),
    val selectedSendingMethod: SendingMethod? = null,
    val deliveryIntervals: ImmutableList<DeliveryInterval> = persistentListOf(),
    val selectedInterval: DeliveryInterval? = null,
    val selectedSlot: DeliveryTimeSlot? = null,
    val pendingInterval: DeliveryInterval? = null,
    val pendingSlot: DeliveryTimeSlot? = null,
    val showAddressPicker: Boolean = false,
    val showMethodPicker: Boolean = false,
    val showDeliveryPicker: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
) {
    /** The delivery time as the order carries it: the day's date and the slot's range. */
    val deliveryTime: String?
        get() {
            // Both halves are needed; if either is missing, the order carries no delivery time and
            // payment receives null.
            val interval = selectedInterval ?: return null
            val slot = selectedSlot ?: return null
            // The result is the day's label, a space, then the slot's title.
            return "${interval.label} ${slot.title}"
        }
}
