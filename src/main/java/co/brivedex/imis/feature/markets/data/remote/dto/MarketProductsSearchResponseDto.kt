/*
 * Search response whose products list is null, not empty, when the payload omits it.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketProductsSearchResponseDto(
    val products: List<MarketProductDto>? = null
)
