/*
 * Dagger factory for the checkout session data source, which needs a DataStore and a Json
 * instance. get resolves both from their providers, DataStore first, then Json, and passes them to
 * newInstance. newInstance is the same construction without providers, for tests or manual wiring.
 */
package co.brivedex.imis.core.datastore.checkout;

import kotlinx.serialization.json.Json;

import dagger.internal.Provider;

import androidx.datastore.core.DataStore;

public final class PreferencesCheckoutSessionDataSource_Factory implements Provider {
    private final Provider dataStoreProvider;
    private final Provider jsonProvider;

    private PreferencesCheckoutSessionDataSource_Factory(Provider dataStoreProvider, Provider jsonProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.jsonProvider = jsonProvider;
    }

    public static PreferencesCheckoutSessionDataSource_Factory create(Provider dataStoreProvider, Provider jsonProvider) {
        return new PreferencesCheckoutSessionDataSource_Factory(dataStoreProvider, jsonProvider);
    }

    public static PreferencesCheckoutSessionDataSource newInstance(DataStore dataStore, Json json) {
        return new PreferencesCheckoutSessionDataSource(dataStore, json);
    }

    @Override
    public PreferencesCheckoutSessionDataSource get() {
        // Each call builds a new data source; both providers are untyped, so a wrongly bound
        // object fails here with ClassCastException.
        return newInstance((DataStore) dataStoreProvider.get(), (Json) jsonProvider.get());
    }
}
