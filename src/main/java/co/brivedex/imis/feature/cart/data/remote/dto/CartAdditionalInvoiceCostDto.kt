package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An extra invoice line the server adds to the cart; is_active is 1 when it applies. */
@Serializable
data class CartAdditionalInvoiceCostDto(
    val title: String? = null,
    val amount: Long? = null,
    @SerialName("is_active") val isActive: Int? = null,
)
