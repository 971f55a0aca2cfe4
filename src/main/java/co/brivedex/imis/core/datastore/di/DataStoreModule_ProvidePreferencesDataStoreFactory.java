/*
 * Supplies the preferences DataStore to Dagger: get takes a Context from the held provider and
 * hands it to DataStoreModule.
 */
package co.brivedex.imis.core.datastore.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import androidx.datastore.core.DataStore;

public final class DataStoreModule_ProvidePreferencesDataStoreFactory implements Provider {
  private final Provider contextProvider;

  private DataStoreModule_ProvidePreferencesDataStoreFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    return providePreferencesDataStore((Context) contextProvider.get());
  }

  public static DataStoreModule_ProvidePreferencesDataStoreFactory create(
      Provider contextProvider) {
    return new DataStoreModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore providePreferencesDataStore(Context context) {
    DataStore dataStore = DataStoreModule.INSTANCE.providePreferencesDataStore(context);
    // Throws Dagger's null-from-provides error as soon as the module returns null, instead of
    // passing null to the data sources built from this store.
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
