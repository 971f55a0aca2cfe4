package co.brivedex.imis.feature.notifications.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.notifications.data.remote.dto.MarkNotificationAsReadRequestDto;
import co.brivedex.imis.feature.notifications.data.remote.dto.NotificationsResponseDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationsApi {

    /**
     * Fetching uses POST, not GET, with no body; the result arrives wrapped in a Response and an
     * ApiEnvelope.
     */
    @POST("notifications")
    Object getNotifications(Continuation<? super Response<ApiEnvelope<NotificationsResponseDto>>> continuation);

    /**
     * Takes the notification to mark in the request body; success carries only a Unit payload.
     */
    @POST("notifications/mark-as-read")
    Object markAsRead(@Body MarkNotificationAsReadRequestDto request,
                      Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @POST("notifications/mark-all-as-read")
    Object markAllAsRead(Continuation<? super Response<ApiEnvelope<Unit>>> continuation);
}
