/*
 * Models the save-order reply; orders is null when the key is absent.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSaveOrderResponseDto(
    val orders: List<PaymentSavedOrderDto>? = null,
)
