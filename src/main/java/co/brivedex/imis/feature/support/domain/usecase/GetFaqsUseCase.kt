/*
 * Fetches the support FAQ list by delegating to SupportRepository.getFaqs and passing its
 * AppResult, success or failure, straight back.
 */
package co.brivedex.imis.feature.support.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.model.Faq
import co.brivedex.imis.feature.support.domain.repository.SupportRepository

class GetFaqsUseCase(
    private val repository: SupportRepository,
) {
    suspend operator fun invoke(): AppResult<List<Faq>> = repository.getFaqs()
}
