/*
 * Exposes the repository's paged notification stream unchanged. With the default repository, each
 * invoke builds a separate Pager with its own paging state.
 */
package co.brivedex.imis.feature.notifications.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository

import kotlinx.coroutines.flow.Flow

class GetNotificationsUseCase(
    private val repository: NotificationsRepository,
) {
    operator fun invoke(): Flow<PagingData<AppNotification>> {
        return repository.getNotificationsPager()
    }
}
