/*
 * Filter over a list of ids: values is required, and the other fields fall back to their defaults.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketProductsMarketFilterDto(
    val checked: Int = 1,
    val type: String = "multi",
    val values: List<Int>,
    val mode: String = ""
)
