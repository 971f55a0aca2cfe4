/*
 * The closed set of user inputs for the notifications screen; only a click carries data, the
 * clicked notification itself.
 */
package co.brivedex.imis.feature.notifications.presentation

import co.brivedex.imis.feature.notifications.domain.model.AppNotification

sealed interface NotificationsUiEvent {
    data class NotificationClicked(val notification: AppNotification) : NotificationsUiEvent
    data object OpenSelectedNotificationLink : NotificationsUiEvent
    data object DismissNotificationDetail : NotificationsUiEvent
    data object ConfirmMarkAllRead : NotificationsUiEvent
}
