/*
 * Puts the group filter under the group_id key inside the request's basic_filters.
 */
package co.brivedex.imis.feature.gifts.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftsBasicFiltersDto(
    @SerialName("group_id") val groupId: GiftGroupIdFilterDto,
)
