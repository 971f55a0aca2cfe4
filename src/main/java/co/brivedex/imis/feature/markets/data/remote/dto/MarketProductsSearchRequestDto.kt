/*
 * Request body for a market products search, serialized under snake_case keys.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only basicFilters must be supplied; omitted fields default to 10 per page and loadProducts 1.
 */
@Serializable
data class MarketProductsSearchRequestDto(
    @SerialName("per_page") val perPage: Int = 10,
    @SerialName("load_products") val loadProducts: Int = 1,
    @SerialName("basic_filters") val basicFilters: MarketProductsBasicFiltersDto
)
