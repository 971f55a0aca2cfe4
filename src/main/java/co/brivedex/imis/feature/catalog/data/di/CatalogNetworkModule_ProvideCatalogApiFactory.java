/*
 * Supplies a CatalogApi on demand. get pulls a Retrofit from the wrapped provider and passes it to
 * the static provideCatalogApi, which delegates to the CatalogNetworkModule singleton and rejects
 * a null result.
 */
package co.brivedex.imis.feature.catalog.data.di;

import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class CatalogNetworkModule_ProvideCatalogApiFactory implements Provider {
  private final Provider retrofitProvider;

  private CatalogNetworkModule_ProvideCatalogApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogApi get() {
    // The provider is untyped, so this cast throws ClassCastException if it yields anything but a
    // Retrofit.
    return provideCatalogApi((Retrofit) retrofitProvider.get());
  }

  public static CatalogNetworkModule_ProvideCatalogApiFactory create(
      Provider retrofitProvider) {
    return new CatalogNetworkModule_ProvideCatalogApiFactory(retrofitProvider);
  }

  public static CatalogApi provideCatalogApi(Retrofit retrofit) {
    CatalogApi api = CatalogNetworkModule.INSTANCE.provideCatalogApi(retrofit);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
