package co.brivedex.imis.core.config.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import co.brivedex.imis.core.config.data.mapper.toCache
import co.brivedex.imis.core.config.data.mapper.toDomain
import co.brivedex.imis.core.config.domain.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.io.IOException

/**
 * Persists the app configuration in the DataStore as a single serialized
 * JSON value.
 */
internal class PreferencesAppConfigLocalDataSource(
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
) : AppConfigLocalDataSource {
    override val appConfig: Flow<AppConfig?> =
        dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    // On a storage read failure, expose an empty preference
                    // snapshot so downstream code sees `null`; any other
                    // exception propagates.
                    emit(emptyPreferences())
                } else {
                    // Non-IO failures, including cancellation, are rethrown so the flow terminates
                    // rather than silently reporting no config.
                    throw exception
                }
            }
            .map { preferences ->
                preferences[APP_CONFIG]
                    ?.decodeCacheOrNull()
                    ?.toDomain()
            }

    private fun String.decodeCacheOrNull(): AppConfigCache? =
        try {
            // SerializationException extends IllegalArgumentException, so a stored value that is
            // malformed or no longer matches AppConfigCache yields null, as if nothing were
            // cached, instead of failing the caller.
            json.decodeFromString(AppConfigCache.serializer(), this)
        } catch (e: IllegalArgumentException) {
            null
        }

    override suspend fun clearAppConfig() {
        dataStore.edit { it.remove(APP_CONFIG) }
        // The presence marker is updated only after the edit completes; if the edit throws, the
        // marker keeps its previous state.
        AppConfigCachePresence.markCached(context, cached = false, inAppSplashEnabled = false)
    }

    override suspend fun saveAppConfig(appConfig: AppConfig) {
        // Encode the complete domain config into the serializable cache DTO,
        // then persist it as one edit. Readers therefore observe either the old
        // complete value or the new complete value.
        val encoded = json.encodeToString(AppConfigCache.serializer(), appConfig.toCache())
        dataStore.edit { preferences ->
            preferences[APP_CONFIG] = encoded
        }
        // The splash flag is true only when the saved config has a splash that reports
        // showsInAppSplash; a null splash counts as false.
        AppConfigCachePresence.markCached(
            context = context,
            cached = true,
            inAppSplashEnabled = appConfig.splash?.showsInAppSplash() == true,
        )
    }

    /**
     * Reads one snapshot and refreshes the presence marker from it, so a stored value that cannot
     * be decoded also clears the cached and splash flags.
     */
    override suspend fun getAppConfig(): AppConfig? =
        dataStore.data
            .first()[APP_CONFIG]
            ?.decodeCacheOrNull()
            ?.toDomain()
            .also { cached ->
                AppConfigCachePresence.markCached(
                    context = context,
                    cached = cached != null,
                    inAppSplashEnabled = cached?.splash?.showsInAppSplash() == true,
                )
            }

    companion object {
        /**
         * Changing this key name orphans any value already stored under the old one, and readers
         * will see null.
         */
        val APP_CONFIG = stringPreferencesKey("app_config")
    }
}
