package co.brivedex.imis.core.notifications.data

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PushTokenApi {

    /**
     * Sends the token as a form field named push_id, so the field name must match what the server
     * expects.
     */
    @FormUrlEncoded
    @POST("notifications/store-notification-token")
    suspend fun storeNotificationToken(
        @Field("push_id") pushToken: String,
    ): Response<StoreNotificationTokenResponseDto>

}
