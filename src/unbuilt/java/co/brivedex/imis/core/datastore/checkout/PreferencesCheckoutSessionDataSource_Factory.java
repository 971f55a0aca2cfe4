package co.brivedex.imis.core.datastore.checkout;

import jg.JsonSerializer;

import ke.DaggerProvider;

import app.state.DataStore;

/**
 * Dagger factory for the preferences-backed checkout session source; both dependencies are fetched
 * fresh on every get call.
 */
public final class PreferencesCheckoutSessionDataSource_Factory implements DaggerProvider {
    private final DaggerProvider dataStoreProvider;
    private final DaggerProvider jsonProvider;

    private PreferencesCheckoutSessionDataSource_Factory(DaggerProvider dataStoreProvider, DaggerProvider jsonProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.jsonProvider = jsonProvider;
    }

    public static PreferencesCheckoutSessionDataSource_Factory create(DaggerProvider dataStoreProvider, DaggerProvider jsonProvider) {
        return new PreferencesCheckoutSessionDataSource_Factory(dataStoreProvider, jsonProvider);
    }

    /**
     * Static entry point used when the dependencies are already resolved, bypassing the providers.
     */
    public static PreferencesCheckoutSessionDataSource newInstance(DataStore dataStore, JsonSerializer json) {
        return new PreferencesCheckoutSessionDataSource(dataStore, json);
    }

    @Override
    public PreferencesCheckoutSessionDataSource get() {
        // The store and serializer are resolved in argument order, store first.
        return newInstance((DataStore) dataStoreProvider.get(), (JsonSerializer) jsonProvider.get());
    }
}
