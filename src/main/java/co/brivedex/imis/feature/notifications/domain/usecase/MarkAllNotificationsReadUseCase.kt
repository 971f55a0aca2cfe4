/*
 * Asks the repository to mark every notification as read.
 */
package co.brivedex.imis.feature.notifications.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository

class MarkAllNotificationsReadUseCase(
    private val repository: NotificationsRepository,
) {
    /**
     * Passes the repository's AppResult<Unit> through, so callers handle failure.
     */
    suspend operator fun invoke(): AppResult<Unit> {
        return repository.markAllAsRead()
    }
}
