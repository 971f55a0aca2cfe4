/*
 * Builds PreferencesAppConfigLocalDataSource objects from three Dagger providers: one for a
 * Context, one for a preferences DataStore and one for a Json instance. create only stores the
 * providers. get pulls one value from each provider, in that order, and passes them to
 * newInstance, which calls the constructor, so every get yields a new data source.
 */
package co.brivedex.imis.core.config.data.local;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class PreferencesAppConfigLocalDataSource_Factory implements Provider {
    private final Provider contextProvider;

    private final Provider dataStoreProvider;

    private final Provider jsonProvider;

    /**
     * Private, so factories come only from create.
     */
    private PreferencesAppConfigLocalDataSource_Factory(Provider contextProvider, Provider dataStoreProvider, Provider jsonProvider) {
        this.contextProvider = contextProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.jsonProvider = jsonProvider;
    }

    public static PreferencesAppConfigLocalDataSource newInstance(
            Context context, DataStore<Preferences> dataStore,
            Json json) {
        return new PreferencesAppConfigLocalDataSource(context, dataStore, json);
    }

    @Override
    public PreferencesAppConfigLocalDataSource get() {
        // The providers are raw, so a provider that hands back an object of another class fails
        // here with ClassCastException; the DataStore type argument is not checked at all.
        return newInstance((Context)contextProvider.get(), (DataStore<Preferences>)dataStoreProvider.get(), (Json)jsonProvider.get());
    }

    public static PreferencesAppConfigLocalDataSource_Factory create(
            Provider contextProvider, Provider dataStoreProvider,
            Provider jsonProvider) {
        return new PreferencesAppConfigLocalDataSource_Factory(contextProvider, dataStoreProvider, jsonProvider);
    }
}
