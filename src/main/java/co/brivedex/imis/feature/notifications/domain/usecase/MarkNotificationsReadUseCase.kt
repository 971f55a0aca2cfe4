/*
 * Marks one notification, identified by its Int id, as read by delegating to the repository and
 * returning its AppResult<Unit>.
 */
package co.brivedex.imis.feature.notifications.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository

class MarkNotificationsReadUseCase(
    private val repository: NotificationsRepository,
) {
    suspend operator fun invoke(notificationId: Int): AppResult<Unit> {
        return repository.markAsRead(notificationId)
    }
}
