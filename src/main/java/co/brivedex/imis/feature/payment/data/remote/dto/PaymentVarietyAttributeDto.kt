/*
 * Models a variety attribute's id and value; fields missing from JSON deserialize as null.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentVarietyAttributeDto(
    val id: Int? = null,
    val value: String? = null,
)
