/*
 * Connects the notifications view model to its screen: it collects the paged notification list and
 * the UI state, turns each one-off effect into a navigation call, a list refresh or an error
 * snackbar, and sends screen events back through the view model's onEvent.
 */
package co.brivedex.imis.feature.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiEffect
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel

@Composable
fun NotificationsRoute(
    onNavigateTo: (String, Int?) -> Unit, onNavigateBack: () -> Unit, model: NotificationsViewModel = hiltViewModel(),
) {
    val notifications = model.notifications.collectAsLazyPagingItems()
    // Collection is tied to the lifecycle, so state updates are not gathered while the screen is
    // not at least started.
    val state by model.state.collectAsStateWithLifecycle()
    val controller = LocalImisSnackbar.current
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is NotificationsUiEffect.Navigate -> onNavigateTo(effect.route, effect.id)
            // The view model cannot reload the paged list itself, so it emits this effect and the
            // refresh runs on the collected paging items.
            NotificationsUiEffect.RefreshNotifications -> notifications.refresh()
            is NotificationsUiEffect.ShowError -> controller.showLong(effect.message)
        }
    }
    // The same paging items that the refresh effect reloads are handed to the screen.
    NotificationsScreen(
        notifications = notifications,
        uiState = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
