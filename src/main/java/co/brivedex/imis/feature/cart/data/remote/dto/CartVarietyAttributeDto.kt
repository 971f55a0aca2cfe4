package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.Serializable

/** The variety of a cart row: the attribute id and the chosen value. */
@Serializable
data class CartVarietyAttributeDto(
    val id: Int? = null,
    val value: String? = null,
)
