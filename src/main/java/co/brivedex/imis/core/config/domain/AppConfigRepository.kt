/*
 * Lets callers read the cached config without the network and trigger a refresh as a separate
 * step.
 */
package co.brivedex.imis.core.config.domain

import co.brivedex.imis.core.common.result.AppResult
import kotlinx.coroutines.flow.Flow

/**
 * Config access: cached reads as Flow or one-shot, a network refresh returning AppResult, and
 * unread-count changes.
 */
interface AppConfigRepository {

    val cachedConfig: Flow<AppConfig?>

    /**
     * Null means no config has been cached yet.
     */
    suspend fun getCachedConfig(): AppConfig?

    suspend fun refreshConfig(): AppResult<AppConfig>

    suspend fun decrementUnreadNotificationsCount()

    suspend fun clearUnreadNotificationsCount()
}
