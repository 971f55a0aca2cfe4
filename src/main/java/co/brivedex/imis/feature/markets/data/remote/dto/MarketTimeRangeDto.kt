/*
 * Holds an optional from/to string pair; either field missing from the payload decodes as null.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketTimeRangeDto(
    val from: String? = null,
    val to: String? = null
)
