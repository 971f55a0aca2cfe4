/*
 * Declares the notification operations the domain layer depends on: a paged list, plus marking one
 * or all notifications as read.
 */
package co.brivedex.imis.feature.notifications.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository {
    /**
     * Returns the pager's flow; paging is driven by the caller, not a suspend call.
     */
    fun getNotificationsPager(): Flow<PagingData<AppNotification>>

    /**
     * Failures are reported through AppResult rather than thrown.
     */
    suspend fun markAsRead(notificationId: Int): AppResult<Unit>

    /**
     * Takes no id. Like markAsRead, it reports failure as an AppResult.
     */
    suspend fun markAllAsRead(): AppResult<Unit>
}
