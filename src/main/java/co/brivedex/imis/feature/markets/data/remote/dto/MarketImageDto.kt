package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One gallery image of a market; the URL may arrive as either path or image.
 */
@Serializable
data class MarketImageDto(
    val id: Int? = null,
    val path: String? = null,
    val image: String? = null,
)
