/*
 * Serializable result of a market group search, holding only the optional parent_group object.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketGroupSearchResponseDto(
    @SerialName("parent_group")
    val parentGroup: MarketGroupDto? = null
)
