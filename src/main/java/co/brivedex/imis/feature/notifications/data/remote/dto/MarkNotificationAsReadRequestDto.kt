package co.brivedex.imis.feature.notifications.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Names the one notification to mark as read.
 */
@Serializable
data class MarkNotificationAsReadRequestDto(
    val id: Int,
)
