/*
 * Decodes optional name and title strings; either is null when its key is absent.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CartUnitDto(
    val name: String? = null,
    val title: String? = null,
)
