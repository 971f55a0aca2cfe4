/*
 * Serves the app config from local storage and refreshes it from the network. Each successful
 * refresh is mapped to the domain model and saved before it is returned, so the cached stream and
 * the one-shot read pick it up. The unread-notification helpers change only the stored copy,
 * through updateCached, and never call the network.
 */
package co.brivedex.imis.core.config.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.data.local.AppConfigLocalDataSource
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper
import co.brivedex.imis.core.config.data.remote.AppConfigApi
import co.brivedex.imis.core.config.domain.AppConfig
import co.brivedex.imis.core.config.domain.AppConfigRepository
import co.brivedex.imis.core.network.call.SafeApiCaller
import kotlinx.coroutines.flow.Flow

/**
 * Loads the config from `application/start` and keeps the last good one in the DataStore. A failed
 * refresh leaves that cache untouched and returns the failure, so callers can tell a fresh config
 * from the cached fallback (and still see a maintenance error).
 */
class DefaultAppConfigRepository(
    private val api: AppConfigApi,
    private val safeApiCaller: SafeApiCaller,
    private val localDataSource: AppConfigLocalDataSource,
    private val mapper: AppConfigDtoMapper,
) : AppConfigRepository {

    override val cachedConfig: Flow<AppConfig?> = localDataSource.appConfig

    override suspend fun getCachedConfig(): AppConfig? = localDataSource.getAppConfig()

    override suspend fun refreshConfig(): AppResult<AppConfig> =
        when (val result = safeApiCaller.envelope { api.getStart() }) {
            is AppResult.Success -> {
                // Mapping and saving run before Success is built, so an exception from either one
                // escapes this method as it is rather than becoming a Failure.
                val config = mapper.toDomain(result.data)
                localDataSource.saveAppConfig(config)
                AppResult.Success(config)
            }
            is AppResult.Failure -> result
        }

    override suspend fun decrementUnreadNotificationsCount() {
        // coerceAtLeast keeps the count from going negative: 3 becomes 2, but 0 stays 0 instead of
        // becoming -1.
        updateCached { it.copy(unreadNotificationsCount = (it.unreadNotificationsCount - 1).coerceAtLeast(0)) }
    }

    override suspend fun clearUnreadNotificationsCount() {
        updateCached { it.copy(unreadNotificationsCount = 0) }
    }

    /** Rewrites the cached config; without a cached config there is nothing to change. */
    private suspend fun updateCached(transform: (AppConfig) -> AppConfig) {
        val cached = localDataSource.getAppConfig() ?: return
        localDataSource.saveAppConfig(transform(cached))
    }
}
