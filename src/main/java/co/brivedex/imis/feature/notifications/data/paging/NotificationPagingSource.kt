/*
 * Loads the signed-in user's notifications for a Paging 3 pager. Each load calls the notifications
 * endpoint, passes the raw Response to ApiEnvelopeReader to get an AppResult, and maps every
 * NotificationDto to an AppNotification. Failures come back as LoadResult.Error and are never
 * thrown. Envelope failures go through the AppResult extension and thrown exceptions through
 * NetworkErrorMapper. The source keeps no state between loads, so each refresh issues the same
 * request again.
 */
package co.brivedex.imis.feature.notifications.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi
import co.brivedex.imis.feature.notifications.data.remote.dto.NotificationDto
import co.brivedex.imis.feature.notifications.domain.model.AppNotification

/**
 * The notifications call takes no page: the server answers the user's whole list, so the source
 * loads it as one page and has no next or previous key.
 */
class NotificationPagingSource(
    private val api: NotificationsApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : PagingSource<Int, AppNotification>() {

    /**
     * LoadParams is never read, because the endpoint takes no page or size. The try covers both
     * the network call and the reading of the envelope.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AppNotification> = try {
        // The reader turns the HTTP response and its envelope into a single AppResult. A null
        // notifications list becomes an empty page rather than an error.
        when (val result = envelopeReader.readResults(api.getNotifications())) {
            is AppResult.Failure -> result.toPagingLoadError()
            is AppResult.Success -> LoadResult.Page(
                data = result.data.notifications.orEmpty().map { it.toDomain() },
                prevKey = null,
                nextKey = null,
            )
        }
    } catch (throwable: Throwable) {
        // Exceptions raised by the call or by decoding are turned into a load error here, so the
        // pager shows an error state instead of crashing.
        throwable.toPagingLoadError(errorMapper)
    }

    /** A refresh always reloads the one page. */
    override fun getRefreshKey(state: PagingState<Int, AppNotification>): Int? = null

    /**
     * A missing is_read value counts as unread. The image field becomes imageUrl, and routeId
     * stays nullable.
     */
    private fun NotificationDto.toDomain() = AppNotification(
        id = id,
        title = title,
        brief = brief,
        description = description,
        imageUrl = image,
        type = type,
        route = route,
        routeId = routeId,
        isRead = isRead ?: false,
        createdAt = createdAt,
    )
}
