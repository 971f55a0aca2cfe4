package co.brivedex.imis.feature.gifts.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The group filter: a filterCount of 0 turns it off, so every group is listed.
 */
@Serializable
data class GiftGroupIdFilterDto(
    @SerialName("checked") val filterCount: Int,
    val values: List<Int?>,
)
