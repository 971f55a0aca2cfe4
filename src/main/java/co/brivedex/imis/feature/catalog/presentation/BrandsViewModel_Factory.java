/*
 * Supplies BrandsViewModel objects through the Dagger Provider interface. create wraps a catalog
 * API provider and an API-caller provider. Each get call pulls one value from each provider and
 * hands both to newInstance, which runs the view model's constructor.
 */
package co.brivedex.imis.feature.catalog.presentation;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;

import dagger.internal.Provider;

public final class BrandsViewModel_Factory implements Provider<BrandsViewModel> {
  private final Provider<CatalogApi> apiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  /**
   * Private, so create is the only way to obtain a factory; the providers are stored here but not
   * called.
   */
  private BrandsViewModel_Factory(Provider<CatalogApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public BrandsViewModel get() {
    return newInstance(apiProvider.get(), safeApiCallerProvider.get());
  }

  public static BrandsViewModel_Factory create(Provider<CatalogApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    return new BrandsViewModel_Factory(apiProvider, safeApiCallerProvider);
  }

  public static BrandsViewModel newInstance(CatalogApi api, SafeApiCaller safeApiCaller) {
    return new BrandsViewModel(api, safeApiCaller);
  }
}
