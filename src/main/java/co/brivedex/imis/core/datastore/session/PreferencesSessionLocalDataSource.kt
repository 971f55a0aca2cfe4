/*
 * Keeps the access and refresh tokens as two string keys in a Preferences DataStore. Observers get
 * per-key flows built from one guarded data stream. One-shot reads take the first stored snapshot.
 * Writes go through edit, so each save or clear changes both keys in one atomic update.
 */
package co.brivedex.imis.core.datastore.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * DataStore-backed implementation of [SessionLocalDataSource].
 */
class PreferencesSessionLocalDataSource(
    private val dataStore: DataStore<Preferences>,
) : SessionLocalDataSource {

    /** A storage read failure reads as no session; any other exception ends the flow. */
    private val preferences: Flow<Preferences> = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }

    /**
     * map runs on every DataStore emission, including changes to other keys, so collectors can
     * receive the same token value more than once.
     */
    override val accessToken: Flow<String?> = preferences.map { it[ACCESS_TOKEN] }

    override val refreshToken: Flow<String?> = preferences.map { it[REFRESH_TOKEN] }

    /**
     * first() on dataStore.data skips the IOException guard above, so a read failure reaches the
     * caller as an exception instead of null.
     */
    override suspend fun currentAccessToken(): String? = dataStore.data.first()[ACCESS_TOKEN]

    override suspend fun currentRefreshToken(): String? = dataStore.data.first()[REFRESH_TOKEN]

    override suspend fun saveTokens(tokens: AuthTokens) {
        // One edit writes both tokens; a missing refresh token removes any older one.
        dataStore.edit { preferences ->
            preferences[ACCESS_TOKEN] = tokens.accessToken
            val refresh = tokens.refreshToken
            if (refresh == null) preferences.remove(REFRESH_TOKEN) else preferences[REFRESH_TOKEN] = refresh
        }
    }

    override suspend fun clear() {
        // Only these two keys are removed; any other keys stored in the same DataStore stay as
        // they were.
        dataStore.edit { preferences ->
            preferences.remove(ACCESS_TOKEN)
            preferences.remove(REFRESH_TOKEN)
        }
    }

    private companion object {
        /**
         * These strings name the stored keys, so values saved under any other name read back as
         * null.
         */
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
    }
}
