package co.brivedex.imis.core.network.dto

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a payload missing either key still decodes.
 */
@Serializable
data class PriceOverrideDto(
    val type: String? = null,
    val content: String? = null
)
