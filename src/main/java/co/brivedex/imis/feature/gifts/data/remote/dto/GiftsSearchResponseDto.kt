/*
 * One page of a gift search: its gifts and its pagination, either possibly absent.
 */
package co.brivedex.imis.feature.gifts.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GiftsSearchResponseDto(
    val gifts: List<GiftDto>? = null,
    val pagination: GiftsPaginationDto? = null,
)
