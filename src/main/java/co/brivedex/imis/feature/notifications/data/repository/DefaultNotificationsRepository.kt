/*
 * Backs the notifications repository with a remote API. Listing goes through a Paging 3 Pager that
 * builds a new NotificationPagingSource from the shared API, envelope reader and error mapper. The
 * two mark-as-read calls go through safeApiCaller.unitEnvelope, which yields an AppResult<Unit>.
 * The class keeps no mutable state of its own.
 */
package co.brivedex.imis.feature.notifications.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.notifications.data.paging.NotificationPagingSource
import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi
import co.brivedex.imis.feature.notifications.data.remote.dto.MarkNotificationAsReadRequestDto
import co.brivedex.imis.feature.notifications.domain.model.AppNotification
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository

import kotlinx.coroutines.flow.Flow

class DefaultNotificationsRepository(
    private val api: NotificationsApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : NotificationsRepository {

    /**
     * Pager calls the factory each time it needs a new source, such as after invalidation or
     * refresh, so the factory must build a new instance rather than reuse an old one.
     */
    override fun getNotificationsPager(): Flow<PagingData<AppNotification>> = Pager(
        config = PagingConfig(pageSize = 500, enablePlaceholders = false),
        pagingSourceFactory = {
            NotificationPagingSource(
                api = api,
                envelopeReader = envelopeReader,
                errorMapper = errorMapper,
            )
        },
    ).flow

    override suspend fun markAllAsRead(): AppResult<Unit> {
        return safeApiCaller.unitEnvelope { api.markAllAsRead() }
    }

    override suspend fun markAsRead(notificationId: Int): AppResult<Unit> {
        return safeApiCaller.unitEnvelope {
            // The id travels inside the request DTO, not as a bare argument.
            api.markAsRead(MarkNotificationAsReadRequestDto(notificationId))
        }
    }
}
