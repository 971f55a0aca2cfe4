package co.brivedex.imis.feature.notifications.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.ClearUnreadNotificationsCountUseCase
import co.brivedex.imis.core.config.domain.DecrementUnreadNotificationsCountUseCase
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.domain.usecase.GetNotificationsUseCase
import co.brivedex.imis.feature.notifications.domain.usecase.MarkAllNotificationsReadUseCase
import co.brivedex.imis.feature.notifications.domain.usecase.MarkNotificationsReadUseCase
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val markAllNotificationsReadUseCase: MarkAllNotificationsReadUseCase,
    private val markNotificationsReadUseCase: MarkNotificationsReadUseCase,
    private val decrementUnreadNotificationsCountUseCase: DecrementUnreadNotificationsCountUseCase,
    private val clearUnreadNotificationsCountUseCase: ClearUnreadNotificationsCountUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(NotificationsUiState())
    val state = _state.asStateFlow()

    private val _effect = Channel<NotificationsUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    val notifications = getNotificationsUseCase()
        .cachedIn(viewModelScope)

    fun onEvent(event: NotificationsUiEvent) {
        when (event) {
            NotificationsUiEvent.ConfirmMarkAllRead -> markAllRead()

            NotificationsUiEvent.DismissNotificationDetail -> {
                _state.update { it.copy(selectedNotification = null) }
            }

            NotificationsUiEvent.OpenSelectedNotificationLink -> openSelectedLink()

            is NotificationsUiEvent.NotificationClicked -> {
                openNotification(event.notification)
            }
        }
    }

    private fun openSelectedLink() {
        val selected = _state.value.selectedNotification
        selected?.route?.let { route ->
            viewModelScope.launch {
                _state.update { it.copy(selectedNotification = null) }
                _effect.send(NotificationsUiEffect.Navigate(route, selected.routeId))
            }
        }
    }

    private fun markAllRead() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    forceAllRead = true,
                    isMarkingAllRead = true,
                    locallyReadIds = persistentSetOf()
                )
            }

            clearUnreadNotificationsCountUseCase()

            when (val result = markAllNotificationsReadUseCase()) {
                is AppResult.Success -> {
                    _state.update { it.copy(isMarkingAllRead = false) }
                }

                is AppResult.Failure -> {
                    _state.update { it.copy(isMarkingAllRead = false) }
                    _effect.send(
                        NotificationsUiEffect.ShowError(
                            result.error.message ?: "خطا در علامت\u200cگذاری اعلان\u200cها"
                        )
                    )
                }
            }

            _effect.send(NotificationsUiEffect.RefreshNotifications)
        }
    }

    private fun markAsRead(notificationId: Int) {
        // Tracked locally so the item shows as read before the list is refreshed
        _state.update {
            it.copy(
                locallyReadIds = (it.locallyReadIds + notificationId).toPersistentSet()
            )
        }

        viewModelScope.launch {
            decrementUnreadNotificationsCountUseCase()
            markNotificationsReadUseCase(notificationId)
        }
    }

    private fun openNotification(notification: AppNotification) {
        _state.update { it.copy(selectedNotification = notification) }

        if (!_state.value.isNotificationRead(notification)) {
            markAsRead(notification.id)
        }
    }
}
