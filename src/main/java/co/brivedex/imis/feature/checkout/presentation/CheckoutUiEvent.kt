/*
 * Events the checkout view model handles: opening data and reloading, showing and dismissing the
 * three picker sheets, picking an address, method, day and slot, confirming the delivery time,
 * continuing to payment and clearing an error.
 */
package co.brivedex.imis.feature.checkout.presentation

import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod

sealed interface CheckoutUiEvent {
    /** The cart's note and payable, handed over when checkout opens. */
    data class Init(val note: String, val payable: Long) : CheckoutUiEvent

    /** Reads the addresses, methods and slots again, e.g. after an address was added. */
    data object LoadData : CheckoutUiEvent

    data object ShowAddressPicker : CheckoutUiEvent
    data object DismissAddressPicker : CheckoutUiEvent
    data class AddressSelected(val address: Address) : CheckoutUiEvent

    data object ShowMethodPicker : CheckoutUiEvent
    data object DismissMethodPicker : CheckoutUiEvent
    data class SendingMethodSelected(val method: SendingMethod) : CheckoutUiEvent

    data object ShowDeliveryPicker : CheckoutUiEvent
    data object DismissDeliveryPicker : CheckoutUiEvent
    /**
     * Picking a day or a slot only changes the pending pair; ConfirmDeliveryTime copies that pair
     * into the selection and the session.
     */
    data class IntervalSelected(val interval: DeliveryInterval) : CheckoutUiEvent
    data class TimeSlotSelected(val slot: DeliveryTimeSlot) : CheckoutUiEvent
    data object ConfirmDeliveryTime : CheckoutUiEvent

    /**
     * Checks that the required choices are made, then either shows an error or navigates to
     * payment.
     */
    data object Continue : CheckoutUiEvent
    data object DismissError : CheckoutUiEvent
}
