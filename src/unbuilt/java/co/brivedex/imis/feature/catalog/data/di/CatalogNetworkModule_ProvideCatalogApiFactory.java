package co.brivedex.imis.feature.catalog.data.di;

import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;

import fb.h_2;

import hh.s0_2;

import ke.c_2;

public final class CatalogNetworkModule_ProvideCatalogApiFactory implements c_2 {
  private final c_2 retrofitProvider;

  private CatalogNetworkModule_ProvideCatalogApiFactory(
      c_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogApi get() {
    // Asks the provider for a new Retrofit instance on every get, so caching depends on that
    // provider.
    return provideCatalogApi((s0_2) retrofitProvider.get());
  }

  public static CatalogNetworkModule_ProvideCatalogApiFactory create(
      c_2 retrofitProvider) {
    return new CatalogNetworkModule_ProvideCatalogApiFactory(retrofitProvider);
  }

  /**
   * Shared by get and by direct callers; h_2.b checks the built API before it is returned.
   */
  public static CatalogApi provideCatalogApi(s0_2 retrofit) {
    CatalogApi api = CatalogNetworkModule.INSTANCE.provideCatalogApi(retrofit);
    h_2.b(api);
    return api;
  }
}
