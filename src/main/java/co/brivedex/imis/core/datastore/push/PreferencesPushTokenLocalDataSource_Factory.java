/*
 * Builds PreferencesPushTokenLocalDataSource objects for Dagger: get asks the held provider for a
 * DataStore and passes it to newInstance, so each call makes a new data source.
 */
package co.brivedex.imis.core.datastore.push;

import dagger.internal.Provider;

import androidx.datastore.core.DataStore;

/** Creates {@link PreferencesPushTokenLocalDataSource} instances. */
public final class PreferencesPushTokenLocalDataSource_Factory implements Provider {
  private final Provider dataStoreProvider;

  private PreferencesPushTokenLocalDataSource_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesPushTokenLocalDataSource get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if anything but a
    // DataStore is wired in.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static PreferencesPushTokenLocalDataSource_Factory create(
      Provider dataStoreProvider) {
    return new PreferencesPushTokenLocalDataSource_Factory(dataStoreProvider);
  }

  public static PreferencesPushTokenLocalDataSource newInstance(DataStore dataStore) {
    return new PreferencesPushTokenLocalDataSource(dataStore);
  }
}
