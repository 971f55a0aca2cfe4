/*
 * Decodes a market day's optional morning, noon and night time ranges, and any period missing from
 * the JSON becomes null.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketDayScheduleDto(
    val morning: MarketTimeRangeDto? = null,
    val noon: MarketTimeRangeDto? = null,
    val night: MarketTimeRangeDto? = null,
)
