/*
 * Holds the decoded cart, which stays null when the response omits it.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentCartDetailsResponseDto(
    val cart: PaymentCartDataDto? = null,
)
