/*
 * Stores one boolean flag in a Preferences DataStore. The setter writes it in an edit transaction,
 * and the getter reads the latest snapshot.
 */
package co.brivedex.imis.core.datastore.update

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class PreferencesOptionalUpdatePreference(private val dataStore: DataStore<Preferences>) : OptionalUpdatePreference {
    override suspend fun setSkipOptionalUpdate(skip: Boolean) {
        dataStore.edit { it[SKIP_OPTIONAL_UPDATE] = skip }
    }

    /**
     * An unset key is not equal to true, so this returns false until a value has been written.
     */
    override suspend fun shouldSkipOptionalUpdate(): Boolean = dataStore.data.first()[SKIP_OPTIONAL_UPDATE] == true

    private companion object {
        val SKIP_OPTIONAL_UPDATE = booleanPreferencesKey("skip_optional_app_update")
    }
}
