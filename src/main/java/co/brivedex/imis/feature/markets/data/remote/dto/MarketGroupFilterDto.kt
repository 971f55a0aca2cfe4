/*
 * Serializable filter with required checked and values; type and mode default to multi and
 * specific.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketGroupFilterDto(
    val checked: Int,
    val type   : String = "multi",
    val values : List<Int>,
    val mode   : String = "specific",
)
