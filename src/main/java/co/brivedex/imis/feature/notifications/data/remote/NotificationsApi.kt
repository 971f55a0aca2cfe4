/*
 * Declares the Retrofit calls for the notification list and for marking one or all notifications
 * as read. Each call returns the raw Response with its ApiEnvelope for the caller to unwrap.
 */
package co.brivedex.imis.feature.notifications.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.notifications.data.remote.dto.MarkNotificationAsReadRequestDto
import co.brivedex.imis.feature.notifications.data.remote.dto.NotificationsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationsApi {
    /**
     * Fetching uses POST, not GET, with no body; the result arrives wrapped in a Response and an
     * ApiEnvelope.
     */
    @POST("notifications")
    suspend fun getNotifications(): Response<ApiEnvelope<NotificationsResponseDto>>

    /**
     * Takes the notification to mark in the request body; success carries only a Unit payload.
     */
    @POST("notifications/mark-as-read")
    suspend fun markAsRead(@Body request: MarkNotificationAsReadRequestDto): Response<ApiEnvelope<Unit>>

    /**
     * Sends no body and no id, so it applies to all of the user's notifications. Like markAsRead,
     * it carries only a Unit payload.
     */
    @POST("notifications/mark-all-as-read")
    suspend fun markAllAsRead(): Response<ApiEnvelope<Unit>>
}
