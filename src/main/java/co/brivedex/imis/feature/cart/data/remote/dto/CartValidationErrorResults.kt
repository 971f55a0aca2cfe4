/*
 * Stock adjustment details decoded from the results object of CartValidationErrorBody.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field may be missing, but an unknown key fails the default Json decode, so stockAdjustment
 * then returns null.
 */
@Serializable
data class CartValidationErrorResults(
    @SerialName("product_id")
    val productId: Int? = null,
    val cause: String? = null,
    @SerialName("existing_number")
    val existingNumber: Int? = null,
)
