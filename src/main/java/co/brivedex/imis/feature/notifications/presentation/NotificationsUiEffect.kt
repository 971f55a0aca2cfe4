/*
 * The closed set of effects: show an error message, navigate to a route with an optional id, or
 * refresh notifications.
 */
package co.brivedex.imis.feature.notifications.presentation

sealed interface NotificationsUiEffect {
    data class ShowError(val message: String) : NotificationsUiEffect
    data class Navigate(
        val route: String,
        val id: Int?,
    ) : NotificationsUiEffect

    data object RefreshNotifications : NotificationsUiEffect
}
