package co.brivedex.imis.core.notifications.data;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PushTokenApi {

    /**
     * Sends the token as a form field named push_id, so the field name must match what the server
     * expects.
     */
    @FormUrlEncoded
    @POST("notifications/store-notification-token")
    Object storeNotificationToken(
            @Field("push_id") String pushToken,
            Continuation<? super Response<StoreNotificationTokenResponseDto>> continuation
    );

}
