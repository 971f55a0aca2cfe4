/*
 * Loads the support chat thread by delegating to SupportRepository.getChatMessages and returning
 * its AppResult, success or failure, as it comes.
 */
package co.brivedex.imis.feature.support.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.model.ChatThread
import co.brivedex.imis.feature.support.domain.repository.SupportRepository

class GetChatMessagesUseCase(
    private val repository: SupportRepository,
) {
    suspend operator fun invoke(): AppResult<ChatThread> = repository.getChatMessages()
}
