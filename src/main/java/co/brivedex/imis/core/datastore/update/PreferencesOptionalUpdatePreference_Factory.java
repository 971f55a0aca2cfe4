/*
 * Builds PreferencesOptionalUpdatePreference objects for Dagger by asking the held provider for a
 * DataStore on each get call.
 */
package co.brivedex.imis.core.datastore.update;

import dagger.internal.Provider;

import androidx.datastore.core.DataStore;

/** Creates {@link PreferencesOptionalUpdatePreference} instances. */
public final class PreferencesOptionalUpdatePreference_Factory implements Provider {
  private final Provider dataStoreProvider;

  private PreferencesOptionalUpdatePreference_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesOptionalUpdatePreference get() {
    // The DataStore is fetched when get runs, not when the factory is built, so creating the
    // factory requests nothing from the provider.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PreferencesOptionalUpdatePreference_Factory create(
      Provider dataStoreProvider) {
    return new PreferencesOptionalUpdatePreference_Factory(dataStoreProvider);
  }

  public static PreferencesOptionalUpdatePreference newInstance(DataStore dataStore) {
    return new PreferencesOptionalUpdatePreference(dataStore);
  }
}
