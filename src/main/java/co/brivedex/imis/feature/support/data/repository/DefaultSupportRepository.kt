/*
 * Implements the support repository by running each SupportApi call through SafeApiCaller.envelope
 * and turning the payload into domain models with AppResult.map. Each mapping lambda receives a
 * nullable payload, so missing data becomes null fields, empty strings or empty lists instead of a
 * failure. The two send methods wrap every text field as a text/plain request body and hand the
 * optional multipart file through unchanged. Calls hold no state between them and can be made in
 * any order.
 */
package co.brivedex.imis.feature.support.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.support.data.remote.SupportApi
import co.brivedex.imis.feature.support.data.remote.dto.ChatGetMessagesRequestDto
import co.brivedex.imis.feature.support.domain.model.ChatConversation
import co.brivedex.imis.feature.support.domain.model.ChatMessage
import co.brivedex.imis.feature.support.domain.model.ChatThread
import co.brivedex.imis.feature.support.domain.model.ContactInfo
import co.brivedex.imis.feature.support.domain.model.Faq
import co.brivedex.imis.feature.support.domain.repository.SupportRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultSupportRepository(
    private val api: SupportApi,
    private val safeApiCaller: SafeApiCaller,
) : SupportRepository {

    /**
     * A null payload still succeeds, giving a ContactInfo whose fields are all null; the server's
     * content field is exposed as htmlContent.
     */
    override suspend fun getContactInfo(): AppResult<ContactInfo> =
        safeApiCaller.envelope { api.getContactInfo() }.map { info ->
            ContactInfo(
                phone = info?.phone,
                email = info?.email,
                address = info?.address,
                title = info?.title,
                description = info?.description,
                htmlContent = info?.content,
            )
        }

    override suspend fun sendContactMessage(
        subject: String,
        message: String,
        email: String,
        phone: String,
        firstName: String,
        lastName: String,
        attachFile: MultipartBody.Part?,
    ): AppResult<Unit> {
        // One text/plain media type is shared by every field, so each string travels as its own
        // plain-text part beside the optional attachment.
        val plainText = "text/plain".toMediaType()
        // The response payload is dropped by mapping to Unit, so callers learn only whether the
        // send succeeded.
        return safeApiCaller.envelope {
            api.sendContactMessage(
                subject = subject.toRequestBody(plainText),
                message = message.toRequestBody(plainText),
                email = email.toRequestBody(plainText),
                phone = phone.toRequestBody(plainText),
                firstName = firstName.toRequestBody(plainText),
                lastName = lastName.toRequestBody(plainText),
                attachFile = attachFile,
            )
        }.map { Unit }
    }

    /**
     * A null payload or null content list yields an empty list; null question or answer text
     * becomes an empty string, while the id is copied as given.
     */
    override suspend fun getFaqs(): AppResult<List<Faq>> =
        safeApiCaller.envelope { api.getFaqs() }.map { dto ->
            dto?.content.orEmpty().map { item ->
                Faq(
                    id = item.id,
                    question = item.question.orEmpty(),
                    answer = item.answer.orEmpty(),
                )
            }
        }

    /**
     * A null payload or null content yields an empty string rather than an error.
     */
    override suspend fun getAbout(): AppResult<String> =
        safeApiCaller.envelope { api.getAbout() }.map { it?.content.orEmpty() }

    /**
     * Null handling matches getAbout: a missing payload or content gives an empty string.
     */
    override suspend fun getRules(): AppResult<String> =
        safeApiCaller.envelope { api.getRules() }.map { it?.content.orEmpty() }

    /**
     * Always asks for the primary thread. Messages are sorted by id ascending, so ids 7, 3, 5 come
     * back as 3, 5, 7. A null isSeen counts as unseen, and conversation stays null when the
     * payload has none.
     */
    override suspend fun getChatMessages(): AppResult<ChatThread> =
        safeApiCaller.envelope { api.getChatMessages(ChatGetMessagesRequestDto(isPrimary = true)) }
            .map { dto ->
                ChatThread(
                    messages = dto?.messages.orEmpty()
                        .map { msg ->
                            // Blank file fields are treated as "no attachment"; a missing side defaults to support.
                            ChatMessage(
                                msg.id,
                                msg.message.orEmpty(),
                                msg.messageFile?.takeUnless { it.isBlank() },
                                msg.messageFileType?.takeUnless { it.isBlank() },
                                msg.theSide ?: "support",
                                msg.isSeen == true,
                                msg.createdAt,
                            )
                        }
                        .sortedBy { it.id },
                    conversation = dto?.conversation?.let {
                        ChatConversation(
                            id = it.id,
                            title = it.title,
                            mobile = it.mobile,
                            avatar = it.avatar,
                        )
                    },
                )
            }

    override suspend fun sendChatMessage(
        message: String,
        file: MultipartBody.Part?,
    ): AppResult<Unit> {
        val plainText = "text/plain".toMediaType()
        // Every message is sent with the conversation id "1", whatever thread getChatMessages
        // loaded, and the payload is dropped so only success or failure is returned.
        return safeApiCaller.envelope {
            api.sendChatMessage(
                message = message.toRequestBody(plainText),
                conversationId = "1".toRequestBody(plainText),
                file = file,
            )
        }.map { Unit }
    }
}
