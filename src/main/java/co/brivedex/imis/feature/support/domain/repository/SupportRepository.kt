package co.brivedex.imis.feature.support.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.model.ChatThread
import co.brivedex.imis.feature.support.domain.model.ContactInfo
import co.brivedex.imis.feature.support.domain.model.Faq
import okhttp3.MultipartBody

/**
 * Support data access: contact page and form, FAQs, about and rules pages, and the support chat.
 * Every call reports success or failure through AppResult.
 */
interface SupportRepository {
    suspend fun getContactInfo(): AppResult<ContactInfo>

    suspend fun sendContactMessage(
        subject: String,
        message: String,
        email: String,
        phone: String,
        firstName: String,
        lastName: String,
        attachFile: MultipartBody.Part?,
    ): AppResult<Unit>

    suspend fun getFaqs(): AppResult<List<Faq>>

    /** The about page's HTML. */
    suspend fun getAbout(): AppResult<String>

    /** The rules page's HTML. */
    suspend fun getRules(): AppResult<String>

    suspend fun getChatMessages(): AppResult<ChatThread>

    suspend fun sendChatMessage(
        message: String,
        file: MultipartBody.Part?,
    ): AppResult<Unit>
}
