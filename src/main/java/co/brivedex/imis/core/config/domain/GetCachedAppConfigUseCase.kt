/*
 * Suspends and returns whatever the repository's getCachedConfig yields, without transforming it.
 */
package co.brivedex.imis.core.config.domain

class GetCachedAppConfigUseCase(private val repository: AppConfigRepository) { suspend operator fun invoke() = repository.getCachedConfig() }
