/*
 * Carries an optional title read from JSON, left null when absent.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketProductMarketTitleDto(
    val title: String? = null
)
