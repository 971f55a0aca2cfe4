/*
 * State for the notifications screen, with a helper that merges a notification's own read flag
 * with the screen's local read overrides.
 */
package co.brivedex.imis.feature.notifications.presentation

import co.brivedex.imis.feature.notifications.domain.model.AppNotification

import kotlinx.collections.immutable.ImmutableSet

import kotlinx.collections.immutable.persistentSetOf

data class NotificationsUiState(
    val forceAllRead: Boolean = false,
    val isMarkingAllRead: Boolean = false,
    val locallyReadIds: ImmutableSet<Int> = persistentSetOf(),
    val selectedNotification: AppNotification? = null,
) {
    fun isNotificationRead(notification: AppNotification): Boolean {
        // True if any one holds: the notification's own flag, forceAllRead, or its id in
        // locallyReadIds, so an unread notification with id 7 in that set counts as read.
        return notification.isRead || forceAllRead || notification.id in locallyReadIds
    }
}
