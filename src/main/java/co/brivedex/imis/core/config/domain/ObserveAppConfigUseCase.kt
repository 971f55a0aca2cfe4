/*
 * Returns the repository's cachedConfig property directly; unlike the other use cases here,
 * invoking it does not suspend.
 */
package co.brivedex.imis.core.config.domain

class ObserveAppConfigUseCase(private val repository: AppConfigRepository) { operator fun invoke() = repository.cachedConfig }
