/*
 * Serializable opening-hours entry for a market day.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes; from and to stay unparsed
 * strings.
 */
@Serializable
data class MarketHoursDto(
    @SerialName("day")
    val day: String? = null,
    @SerialName("from")
    val from: String? = null,
    @SerialName("to")
    val to: String? = null,
    @SerialName("is_closed")
    val isClosed: Boolean? = null
)
