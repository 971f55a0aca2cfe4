/*
 * Forwards the text and the optional file part unchanged to SupportRepository.sendChatMessage;
 * success carries only Unit, so callers learn just whether the message went through.
 */
package co.brivedex.imis.feature.support.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.repository.SupportRepository
import okhttp3.MultipartBody

class SendChatMessageUseCase(
    private val repository: SupportRepository,
) {
    /** The file part is optional; a message may be text only. */
    suspend operator fun invoke(
        message: String,
        file: MultipartBody.Part?,
    ): AppResult<Unit> = repository.sendChatMessage(message, file)
}
