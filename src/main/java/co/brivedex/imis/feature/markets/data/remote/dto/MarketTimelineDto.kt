/*
 * Maps seven weekday keys, starting at sat, to optional MarketDayScheduleDto values; any day
 * absent from the payload decodes as null.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketTimelineDto(
    val sat: MarketDayScheduleDto? = null,
    val sun: MarketDayScheduleDto? = null,
    val mon: MarketDayScheduleDto? = null,
    val tue: MarketDayScheduleDto? = null,
    val wed: MarketDayScheduleDto? = null,
    val thu: MarketDayScheduleDto? = null,
    val fri: MarketDayScheduleDto? = null
)
