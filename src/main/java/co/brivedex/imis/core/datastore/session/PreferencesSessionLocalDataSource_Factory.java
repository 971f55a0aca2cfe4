/*
 * Builds PreferencesSessionLocalDataSource objects for Dagger by asking the held provider for a
 * DataStore on each get call.
 */
package co.brivedex.imis.core.datastore.session;

import dagger.internal.Provider;

import androidx.datastore.core.DataStore;

/** Creates {@link PreferencesSessionLocalDataSource} instances. */
public final class PreferencesSessionLocalDataSource_Factory implements Provider {
  private final Provider dataStoreProvider;

  private PreferencesSessionLocalDataSource_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesSessionLocalDataSource get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PreferencesSessionLocalDataSource_Factory create(
      Provider dataStoreProvider) {
    // create is the only way to obtain this factory because the constructor is private. It stores
    // the provider without calling it, so the DataStore is requested only when get runs.
    return new PreferencesSessionLocalDataSource_Factory(dataStoreProvider);
  }

  public static PreferencesSessionLocalDataSource newInstance(DataStore dataStore) {
    return new PreferencesSessionLocalDataSource(dataStore);
  }
}
