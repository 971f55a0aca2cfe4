package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The market's category; absent keys decode to null.
 */
@Serializable
data class MarketCategoryDto(
    val id: Int? = null,
    val title: String? = null,
)
