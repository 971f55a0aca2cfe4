/*
 * Stores one string, the last registered push token, under a single key in the given preferences
 * DataStore; writes and removal run as edit transactions.
 */
package co.brivedex.imis.core.datastore.push

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * DataStore-backed implementation of [PushTokenLocalDataSource].
 */
class PreferencesPushTokenLocalDataSource(
    private val dataStore: DataStore<Preferences>,
) : PushTokenLocalDataSource {

    override suspend fun setLastRegisteredToken(token: String) {
        dataStore.edit { it[LAST_REGISTERED_TOKEN] = token }
    }

    override suspend fun lastRegisteredToken(): String? {
        // Reads one current snapshot instead of observing changes; returns null if the key was
        // never set or was cleared.
        return dataStore.data.first()[LAST_REGISTERED_TOKEN]
    }

    override suspend fun clear() {
        // Removes only this key, so other entries in the store stay.
        dataStore.edit { it.remove(LAST_REGISTERED_TOKEN) }
    }

    private companion object {
        val LAST_REGISTERED_TOKEN = stringPreferencesKey("fcm_last_registered_token")
    }
}
