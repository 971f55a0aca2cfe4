package co.brivedex.imis.feature.support.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.support.data.remote.dto.ChatGetMessagesRequestDto
import co.brivedex.imis.feature.support.data.remote.dto.ChatMessagesResponseDto
import co.brivedex.imis.feature.support.data.remote.dto.ContactInfoDto
import co.brivedex.imis.feature.support.data.remote.dto.FaqListResponseDto
import co.brivedex.imis.feature.support.data.remote.dto.HtmlContentDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Support calls; each returns the raw Retrofit response wrapped in an envelope. The two sends are
 * multipart so that a file can go with the text.
 */
interface SupportApi {

    @GET("support/contact-us")
    suspend fun getContactInfo(): Response<ApiEnvelope<ContactInfoDto>>

    @Multipart
    @POST("support/contact-us")
    suspend fun sendContactMessage(
        @Part("subject") subject: RequestBody,
        @Part("message") message: RequestBody,
        @Part("email") email: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("first_name") firstName: RequestBody,
        @Part("last_name") lastName: RequestBody,
        @Part attachFile: MultipartBody.Part?,
    ): Response<ApiEnvelope<Unit>>

    @GET("support/faqs")
    suspend fun getFaqs(): Response<ApiEnvelope<FaqListResponseDto>>

    @GET("support/about")
    suspend fun getAbout(): Response<ApiEnvelope<HtmlContentDto>>

    @GET("support/rules")
    suspend fun getRules(): Response<ApiEnvelope<HtmlContentDto>>

    @POST("support/chat/messages")
    suspend fun getChatMessages(@Body body: ChatGetMessagesRequestDto): Response<ApiEnvelope<ChatMessagesResponseDto>>

    @Multipart
    @POST("support/chat/send")
    suspend fun sendChatMessage(
        @Part("message") message: RequestBody,
        @Part("conversation_id") conversationId: RequestBody,
        @Part file: MultipartBody.Part?,
    ): Response<ApiEnvelope<Unit>>
}
