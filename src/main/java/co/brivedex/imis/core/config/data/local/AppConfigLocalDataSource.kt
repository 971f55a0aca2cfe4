/*
 * Contract for a locally stored app config; both the suspend read and the Flow are nullable, so
 * callers must handle there being no stored config.
 */
package co.brivedex.imis.core.config.data.local

import co.brivedex.imis.core.config.domain.AppConfig
import kotlinx.coroutines.flow.Flow

/**
 * Two getAppConfig forms: the suspending one reads the stored config once, the Flow one keeps
 * emitting as it changes.
 */
interface AppConfigLocalDataSource {
    suspend fun saveAppConfig(appConfig: AppConfig)

    suspend fun clearAppConfig()

    suspend fun getAppConfig(): AppConfig?

    val appConfig: Flow<AppConfig?>
}
