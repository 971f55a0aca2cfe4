/*
 * Models a saved payment order; fields missing from JSON default to id 0 or null.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSavedOrderDto(
    val id: Int = 0,
    val code: String? = null,
    val payable: Long? = null,
)
