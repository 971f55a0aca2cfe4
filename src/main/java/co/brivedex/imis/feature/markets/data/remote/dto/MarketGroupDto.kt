/*
 * Serializable market-group tree node; children nest the same type, and every field may be absent.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketGroupDto(
    val id   : Int? = null,
    val name : String? = null,
    val children : List<MarketGroupDto>? = null,
)
