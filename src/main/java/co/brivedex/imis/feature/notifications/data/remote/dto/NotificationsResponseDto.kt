package co.brivedex.imis.feature.notifications.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The user's notifications, newest first; a missing list decodes to null.
 */
@Serializable
data class NotificationsResponseDto(
    val notifications: List<NotificationDto>? = null,
)
