/*
 * Stores one CheckoutSession as a JSON string under a single preferences key. Every read goes
 * through decode, which turns a missing value or unparseable JSON into a default CheckoutSession,
 * so callers never get null. update decodes and writes inside one edit transaction, so transform
 * always receives the latest stored session.
 */
package co.brivedex.imis.core.datastore.checkout

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.IOException

class PreferencesCheckoutSessionDataSource(
    private val dataStore: DataStore<Preferences>,
    private val json: Json
) : CheckoutSessionDataSource {

    /**
     * An IOException while reading becomes empty preferences, which decode turns into a default
     * session; any other exception is rethrown.
     */
    override val session: Flow<CheckoutSession> = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { decode(it[CHECKOUT_SESSION]) }

    /**
     * Reads dataStore.data directly, so unlike session it has no IOException fallback.
     */
    override suspend fun current(): CheckoutSession =
        decode(dataStore.data.first()[CHECKOUT_SESSION])

    override suspend fun update(transform: (CheckoutSession) -> CheckoutSession) {
        dataStore.edit { preferences ->
            val current = decode(preferences[CHECKOUT_SESSION])
            preferences[CHECKOUT_SESSION] =
                json.encodeToString(CheckoutSession.serializer(), transform(current))
        }
    }

    override suspend fun clear() {
        // After removal, later reads yield a default session.
        dataStore.edit { it.remove(CHECKOUT_SESSION) }
    }

    private fun decode(raw: String?): CheckoutSession =
        if (raw == null) CheckoutSession()
        else try {
            json.decodeFromString(CheckoutSession.serializer(), raw)
        } catch (e: SerializationException) {
            CheckoutSession()
        }

    private companion object {
        val CHECKOUT_SESSION = stringPreferencesKey("checkout_session")
    }
}
