package co.brivedex.imis.core.config.domain

import co.brivedex.imis.core.common.result.AppResult

/**
 * use-case برای refresh کردن config از طریق repository.
 */
class RefreshAppConfigUseCase(private val repository: AppConfigRepository) {
    /**
     * Result and error handling come entirely from the repository.
     */
    suspend operator fun invoke(): AppResult<AppConfig> = repository.refreshConfig()
}
