/*
 * Market reference nested in a cart item; its null defaults let absent JSON keys decode.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CartMarketDto(
    val id: Int? = null,
    val title: String? = null
)
